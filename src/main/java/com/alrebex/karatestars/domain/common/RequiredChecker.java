/*
 * Static precondition helper that throws IllegalArgumentException with the given message when the
 * condition is false.
 */
package com.alrebex.karatestars.domain.common;

public class RequiredChecker {
    private RequiredChecker() {
    }

    public static void required(boolean accomplished, String message) {
        if (!accomplished) {
            throw new IllegalArgumentException(message);
        }
    }
}
