package com.alrebex.karatestars.data.news.current.remote.mapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds an image in the HTML of a feed item.
 */
public class ImageExtractor {

    private static final Pattern IMG_SRC = Pattern.compile(
            "<img\\s[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * Returns the src of the first img tag, or null when the html is null or has none.
     */
    public static String tryExtractImage(String html) {
        if (html == null) {
            return null;
        }

        Matcher matcher = IMG_SRC.matcher(html);

        return matcher.find() ? matcher.group(1) : null;
    }
}
