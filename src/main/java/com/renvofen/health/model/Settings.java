package com.renvofen.health.model;

/**
 * Plain holder of settings values; numeric fields start at zero and text fields at null.
 */
public final class Settings {
    boolean enabled;
    int level = 0;
    String note = null;
    double rate = 0.0d;
    String title = null;

    public final void setLevel(int level2) {
        this.level = level2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title2) {
        this.title = title2;
    }

    public final double getRate() {
        return this.rate;
    }

    public final void setRate(double rate2) {
        this.rate = rate2;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note2) {
        this.note = note2;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled2) {
        this.enabled = enabled2;
    }
}
