/*
 * Pairs an int id with a text label, both fixed once built; the empty constructor leaves id 0 and
 * label null.
 */
package com.renvofen.health.model;

public final class IdLabel {
    int id = 0;
    String label = null;

    public IdLabel() {
    }

    public IdLabel(int id2, String label2) {
        this.id = id2;
        this.label = label2;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }
}
