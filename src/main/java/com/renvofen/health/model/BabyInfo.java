/*
 * Holds one calendar measurement: the id and name from NamedItem plus a value and a date, both
 * kept as text.
 */
package com.renvofen.health.model;

public final class BabyInfo extends NamedItem {
    int count = 0;
    String date;
    String value;

    /**
     * The default value "0" parses as zero, which saveCalendarEntries treats as a delete.
     */
    public BabyInfo() {
        this.date = "";
        this.value = "0";
    }

    public BabyInfo(String name2, String value2) {
        this.date = "";
        this.name = name2;
        this.value = value2;
    }

    /**
     * date ends as date2 even when that is null, because the empty default is overwritten.
     */
    public BabyInfo(int id2, String value2, String date2) {
        this.date = "";
        this.id = id2;
        this.value = value2;
        this.date = date2;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getDate() {
        return this.date;
    }
}
