/*
 * Empty marker interface with no methods to implement.
 */
package com.alrebex.karatestars.presentation.news.viewmodel;

public interface NewsItemViewModel {
}
