package com.alrebex.karatestars.presentation.common.social;

/**
 * The actions a social news row offers on its post.
 */
public enum SocialLink {
    REPLY,
    RETWEET,
    LIKE
}
