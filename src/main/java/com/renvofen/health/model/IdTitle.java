/*
 * Pairs an int id with a text title, both fixed once built; the empty constructor leaves id 0 and
 * title null.
 */
package com.renvofen.health.model;

public final class IdTitle {
    int id = 0;
    String title = null;

    public IdTitle() {
    }

    public IdTitle(int id2, String title2) {
        this.id = id2;
        this.title = title2;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
