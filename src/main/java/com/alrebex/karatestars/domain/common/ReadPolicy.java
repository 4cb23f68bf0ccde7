/*
 * Tells a repository which source a read tries first, or limits it to one.
 */
package com.alrebex.karatestars.domain.common;

public enum ReadPolicy {
    CACHE_FIRST, NETWORK_FIRST, ONLY_CACHE
}
