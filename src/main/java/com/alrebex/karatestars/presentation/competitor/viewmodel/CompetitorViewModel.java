package com.alrebex.karatestars.presentation.competitor.viewmodel;

/**
 * What a competitor list row shows: the competitor's name, image and country name, and the id
 * the detail and videos screens are opened with.
 */
public class CompetitorViewModel {
    private final String identifier;
    private final String name;
    private final String image;
    private final String country;

    public CompetitorViewModel(String identifier, String name, String image, String country) {
        this.identifier = identifier;
        this.name = name;
        this.image = image;
        this.country = country;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCountry() {
        return country;
    }
}
