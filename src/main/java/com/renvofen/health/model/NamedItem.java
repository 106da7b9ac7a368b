/*
 * Base for items with an int id, 0 by default, and a name, assigned directly by subclasses such as
 * BabyInfo.
 */
package com.renvofen.health.model;

public class NamedItem {

    int id = 0;
    String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
