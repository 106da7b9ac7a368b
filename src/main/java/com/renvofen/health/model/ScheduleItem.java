package com.renvofen.health.model;

/**
 * Schedule entry; all text fields start null and coordinates start at 0.0 until the full
 * constructor sets them.
 */
public final class ScheduleItem {
    private String dueDateOne = null;
    private String dueDateTwo = null;
    private String endTime = null;
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    private String notes = null;
    private String startTime = null;
    private String title = null;

    public ScheduleItem() {
    }

    public ScheduleItem(String dueDateOne2, String title2, String notes2, double latitude2, double longitude2, String startTime2, String endTime2, String dueDateTwo2) {
        this.dueDateOne = dueDateOne2;
        this.title = title2;
        this.notes = notes2;
        this.latitude = latitude2;
        this.longitude = longitude2;
        this.startTime = startTime2;
        this.endTime = endTime2;
        this.dueDateTwo = dueDateTwo2;
    }

    /**
     * Every call prints the due date to standard output, so callers in loops produce one line per
     * call.
     */
    public final String getDueDateOne() {
        System.out.println("DUE on dao " + this.dueDateOne);
        return this.dueDateOne;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    /**
     * Prints to standard output on every call, like getDueDateOne.
     */
    public final String getDueDateTwo() {
        System.out.println("DUE on dao " + this.dueDateTwo);
        return this.dueDateTwo;
    }
}
