package com.alrebex.karatestars.domain.common

/**
 * This interface defines a contract for Domain Event Subscribers
 * If you implement this interface the instance will be able to subscribe
 * and attend the events
 */
interface DomainEventSubscriber<in T> {

    fun handleEvent(aDomainEvent: T)

    /**
     * Returns the event class this subscriber wants to receive.
     */
    fun subscribedToEventType(): Class<Any>

}
