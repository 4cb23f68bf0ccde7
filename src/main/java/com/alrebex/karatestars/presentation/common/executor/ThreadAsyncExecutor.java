package com.alrebex.karatestars.presentation.common.executor;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.UseCase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each use case on a thread of a small shared pool.
 */
public class ThreadAsyncExecutor implements AsyncExecutor {

    private static final int POOL_SIZE = 3;

    private final ExecutorService executorService = Executors.newFixedThreadPool(POOL_SIZE);

    @Override
    public void run(UseCase useCase) {
        executorService.execute(useCase::run);
    }
}
