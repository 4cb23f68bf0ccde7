package com.alrebex.karatestars.domain.category;

/**
 * A competition category. The identifier is the value competitors carry as their category id, so
 * the competitor filter compares against it.
 */
public class Category {
    private String identifier;
    private String name;

    public Category(String identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }
}
