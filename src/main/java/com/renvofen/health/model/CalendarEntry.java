/*
 * Mutable record of one calendar day, filled through setters and read back through getters;
 * appointment starts at Java's default false until setAppointment changes it.
 */
package com.renvofen.health.model;

/**
 * One calendar_data day: date, weight, notes and doctor appointment; numbers start at zero, text at null.
 */
public final class CalendarEntry {
    boolean appointment;
    int id = 0;
    String note = null;
    double weight = 0.0d;
    String date = null;

    /**
     * No getter in this class reads id back, so it only matters to code that reaches the field
     * directly.
     */
    public final void setId(int id2) {
        this.id = id2;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date2) {
        this.date = date2;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final void setWeight(double weight2) {
        this.weight = weight2;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note2) {
        this.note = note2;
    }

    public final boolean hasAppointment() {
        return this.appointment;
    }

    public final void setAppointment(boolean appointment2) {
        this.appointment = appointment2;
    }
}
