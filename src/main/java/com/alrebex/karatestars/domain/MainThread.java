/*
 * Contract for handing a Runnable to another thread to run.
 */
package com.alrebex.karatestars.domain;

public interface MainThread {
    void post(final Runnable runnable);
}
