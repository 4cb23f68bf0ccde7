/*
 * Contract to run a boolean check, show an error, and finish the view.
 */
package com.alrebex.karatestars.presentation.common.contracts;

public interface DeviceChecker {
    boolean check();

    void showError();

    void finishView();
}
