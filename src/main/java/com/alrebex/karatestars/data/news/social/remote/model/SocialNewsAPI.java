package com.alrebex.karatestars.data.news.social.remote.model;

import com.alrebex.karatestars.domain.news.social.SocialUser;

import java.util.Date;

/**
 * A social post as the API sends it: {"title", "link", "image", "date", "user": {"name"}},
 * the date in ISO 8601.
 */
public class SocialNewsAPI {
    public String title;
    public String link;
    public String image;
    public Date date;
    public SocialUser user;
}
