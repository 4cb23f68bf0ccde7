package com.alrebex.karatestars.domain.competitor;

/**
 * Thrown when a competitor id is found neither in the cache nor in the network.
 */
public class CompetitorNotFoundException extends Exception {
    public CompetitorNotFoundException(String message) {
        super(message);
    }
}
