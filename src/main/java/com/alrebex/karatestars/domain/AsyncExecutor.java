package com.alrebex.karatestars.domain;

/**
 * Class used to execute use cases in a background thread.
 */
public interface AsyncExecutor {
    /**
     * This method should call the UseCase#run() method in a background thread.
     */
    void run(final UseCase useCase);
}
