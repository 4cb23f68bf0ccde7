/*
 * Public-field data holder for a competitor's web and social profile links.
 */
package com.alrebex.karatestars.data.competitor.remote.model;

public class LinksAPI {
    public String web;
    public String facebook;
    public String twitter;
    public String instagram;
}
