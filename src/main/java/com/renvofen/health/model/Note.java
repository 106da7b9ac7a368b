/*
 * A text note whose id is fixed when built; the text can be changed, and the label can be set but
 * has no getter. The empty constructor leaves id 0 and text null.
 */
package com.renvofen.health.model;

public final class Note {
    int id;
    String label;
    String text;

    public Note() {
    }

    public Note(int id2, String text2) {
        this.id = id2;
        this.text = text2;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text2) {
        this.text = text2;
    }

    public final int getId() {
        return this.id;
    }

    public final void setLabel(String label2) {
        this.label = label2;
    }
}
