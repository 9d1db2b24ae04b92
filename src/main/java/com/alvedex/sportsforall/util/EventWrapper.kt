package com.alvedex.sportsforall.util

/**
 * Used as a wrapper around data that represents an event.
 */
open class EventWrapper<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call returns the content, and later calls return null. With a nullable T,
        // a null return does not tell the two cases apart.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Ignores and does not set the handled flag.
     */
    fun peekContent(): T = content
}
