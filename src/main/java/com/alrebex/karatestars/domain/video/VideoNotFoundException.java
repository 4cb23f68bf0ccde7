package com.alrebex.karatestars.domain.video;

/**
 * Thrown when a video identifier is found neither in the cache nor in the network.
 */
public class VideoNotFoundException extends Exception {
    public VideoNotFoundException(String message) {
        super(message);
    }
}
