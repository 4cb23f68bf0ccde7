/*
 * Runs work on Android's main thread: each posted runnable is queued on the main looper and runs
 * later, not inline.
 */
package com.alrebex.karatestars.presentation.common.executor;

import android.os.Handler;
import android.os.Looper;

import com.alrebex.karatestars.domain.MainThread;

/**
 * Posts runnables to the main looper.
 */
public class UIThread implements MainThread {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Runnable runnable) {
        handler.post(runnable);
    }
}
