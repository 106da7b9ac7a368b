/*
 * Two mutable strings, first and second, each null until its setter is called; the setters accept
 * null as well.
 */
package com.renvofen.health.model;

public final class Pair {
    String first;
    String second;

    public final String getFirst() {
        return this.first;
    }

    public final void setFirst(String first2) {
        this.first = first2;
    }

    public final String getSecond() {
        return this.second;
    }

    public final void setSecond(String second2) {
        this.second = second2;
    }
}
