/*
 * Holds a label and a value as text; the label can be set but has no getter.
 */
package com.renvofen.health.model;

public final class Details {
    String label;
    String value;

    public final void setLabel(String label2) {
        this.label = label2;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value2) {
        this.value = value2;
    }
}
