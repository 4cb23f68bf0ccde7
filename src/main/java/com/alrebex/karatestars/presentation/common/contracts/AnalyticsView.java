/*
 * Contract for a view to supply its screen name as a string.
 */
package com.alrebex.karatestars.presentation.common.contracts;

public interface AnalyticsView {
    String getScreenName();
}
