package com.alrebex.karatestars.presentation.common.social;

import android.net.Uri;

/**
 * Builds the twitter web-intent URL of a link action. The tweet id is the last path segment of the
 * post's link, e.g. ".../status/1001" gives "1001".
 */
public class TwitterUrlFactory {

    private static final String INTENT_URL = "https://twitter.com/intent/";

    public String create(SocialLink socialLink, String newsLink) {
        String tweetId = Uri.parse(newsLink).getLastPathSegment();

        switch (socialLink) {
            case REPLY:
                return INTENT_URL + "tweet?in_reply_to=" + tweetId;
            case RETWEET:
                return INTENT_URL + "retweet?tweet_id=" + tweetId;
            default:
                return INTENT_URL + "like?tweet_id=" + tweetId;
        }
    }
}
