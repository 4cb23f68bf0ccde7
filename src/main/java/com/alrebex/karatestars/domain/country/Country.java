package com.alrebex.karatestars.domain.country;

/**
 * A country, identified by its ISO code. Competitors carry that code as their country id.
 */
public class Country {
    private String iso;
    private String name;

    public Country(String iso, String name) {
        this.iso = iso;
        this.name = name;
    }

    public String getISO() {
        return iso;
    }

    public String getName() {
        return name;
    }
}
