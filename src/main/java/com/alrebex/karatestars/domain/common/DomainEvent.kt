package com.alrebex.karatestars.domain.common

/**
 * This interface defines a DomainEvent
 */
interface DomainEvent
