package com.alrebex.karatestars.domain;

/**
 * This interface represents a execution unit for different use cases (this means any use case in the
 * application should implement this contract).
 */
public interface UseCase {

    /**
     * Method that control the flow of the use case.
     */
    void run();

}
