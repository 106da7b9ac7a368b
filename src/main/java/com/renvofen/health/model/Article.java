/*
 * Holds an article's name, author, description and count; only the name has a getter.
 */
package com.renvofen.health.model;

public final class Article {
    String author;
    int count;
    String description;
    String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name2) {
        this.name = name2;
    }

    public final void setCount(int count2) {
        this.count = count2;
    }

    public final void setDescription(String description2) {
        this.description = description2;
    }

    public final void setAuthor(String author2) {
        this.author = author2;
    }
}
