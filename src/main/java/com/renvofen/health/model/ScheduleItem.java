/*
 * Carries a pregnancy profile: due date, a changed due date, conception date, the baby's date of
 * birth, and height and pre-pregnancy weight with their units. It has no setters, so values come
 * only from the full constructor and are read afterwards.
 */
package com.renvofen.health.model;

/**
 * The settings row as read by SettingsStore.getSettings; all text fields start null and the
 * numbers start at 0.0 until the full constructor sets them.
 */
public final class ScheduleItem {
    private String dueDate = null;
    private String changedDueDate = null;
    private String heightUnits = null;
    private double height = 0.0d;
    private double prePregWeight = 0.0d;
    private String conceivedDate = null;
    private String weightUnits = null;
    private String babyDob = null;

    public ScheduleItem() {
    }

    /**
     * Arguments differ in order from the fields: dates first, then height and weight, then weight
     * units before height units, and the changed due date last. Because several arguments share a
     * type, passing them in the wrong order still compiles.
     */
    public ScheduleItem(String dueDate2, String babyDob2, String conceivedDate2, double height2, double prePregWeight2, String weightUnits2, String heightUnits2, String changedDueDate2) {
        this.dueDate = dueDate2;
        this.babyDob = babyDob2;
        this.conceivedDate = conceivedDate2;
        this.height = height2;
        this.prePregWeight = prePregWeight2;
        this.weightUnits = weightUnits2;
        this.heightUnits = heightUnits2;
        this.changedDueDate = changedDueDate2;
    }

    /**
     * Prints the value to standard output before returning it.
     */
    public final String getDueDate() {
        System.out.println("DUE on dao " + this.dueDate);
        return this.dueDate;
    }

    public final String getBabyDob() {
        return this.babyDob;
    }

    public final String getConceivedDate() {
        return this.conceivedDate;
    }

    /**
     * Returned as stored, with no conversion; its unit comes only from getHeightUnits.
     */
    public final double getHeight() {
        return this.height;
    }

    public final double getPrePregWeight() {
        return this.prePregWeight;
    }

    public final String getWeightUnits() {
        return this.weightUnits;
    }

    public final String getHeightUnits() {
        return this.heightUnits;
    }

    /**
     * Prints to standard output on every call, like getDueDate.
     */
    public final String getChangedDueDate() {
        System.out.println("DUE on dao " + this.changedDueDate);
        return this.changedDueDate;
    }
}
