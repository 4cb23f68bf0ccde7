/*
 * A process-wide event bus. subscribe files a callback under an event class, and publish looks up
 * the event's exact runtime class and calls each callback stored there. Events of a subclass
 * therefore do not reach subscribers of the parent type. unsubscribe removes a callback from every
 * group. An exception thrown by one subscriber goes to the current thread's uncaught exception
 * handler, and the remaining subscribers still run.
 */
package com.alrebex.karatestars.domain.common

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.reflect.KClass

object DomainEventPublisher {

    /**
     * Concurrent map and copy-on-write sets let publish iterate while other threads subscribe or
     * unsubscribe.
     */
    private val subscribers: ConcurrentHashMap<KClass<*>, MutableSet<(DomainEvent) -> Unit>>
            = ConcurrentHashMap()

    fun <T : DomainEvent> subscribe(eventType: KClass<out T>, func:(T)-> Unit) {
        val subscriberGroup: MutableSet<(DomainEvent) -> Unit> = getOrCreateSubscribers(eventType)
        (func as? ((DomainEvent) -> Unit))?.let { subscriberGroup.add(it) }
    }

    fun <T : DomainEvent> unsubscribe(func: (T)-> Unit) {
        // Removal goes by equality, so the caller must pass the same function instance it
        // subscribed.
        subscribers.values.forEach { subscriberGroup -> subscriberGroup.remove(func) }

    }

    fun <T : DomainEvent> publish(event: T) {
        val eventType = event::class

        if (subscribers[eventType] != null) {
            subscribers[eventType]!!.forEach {
                publish(event, it)
            }
        }
    }

    private fun <T : DomainEvent> publish(event: T, subscriber: (T) -> Unit) {
        try {
            subscriber(event)
        } catch (e: Exception) {
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun <T : DomainEvent> getOrCreateSubscribers(type: KClass<T>) =
            (subscribers[type] ?: run {
                val subscribersForType = CopyOnWriteArraySet<(DomainEvent) -> Unit>()
                // putIfAbsent keeps the set that another thread may have put in first.
                subscribers.putIfAbsent(type, subscribersForType) ?: subscribersForType
            })
}
