package com.alvedex.sportsforall.app.backnavigation

import com.calleza.Log

private const val TAG = "BackNavigationDelegate"

/**
 * Delegate for handling back key. Passes the back key event to the most recently subscribed callback.
 *
 * If that callback returns true, it is unsubscribed and the event is left to the caller.
 */
class BackNavigationDelegate {
    /**
     * The last element is the newest subscriber. Duplicates are allowed, and remove() drops only
     * the first match.
     */
    val backStack = mutableListOf<BackNavigationCallback>()

    fun subscribe(callback: BackNavigationCallback) {
        backStack.add(callback)
        Log.d(TAG, "Subscribed ${callback.javaClass.name} to BackNavigationDelegate")
    }

    fun unsubscribe(callback: BackNavigationCallback) {
        backStack.remove(callback)
        Log.d(TAG, "Unsubscribed ${callback.javaClass.name} from BackNavigationDelegate")
    }

    /**
     * Publishes back navigation event
     * @return True if the last subscribed callback consumed the event, false if the caller should handle it.
     */
    fun publishBackButtonEvent(): Boolean {
        // With no subscribers the event is reported as not consumed, so the caller handles it.
        val lastCallback = backStack.lastOrNull() ?: return false
        val shouldFinishActivity = try {
            lastCallback.onBackNavigationRequest()
        } catch (exception: Exception) {
            Log.e(
                TAG,
                "Exception received from ${lastCallback.javaClass.name} " +
                    "while calling onBackNavigationRequest()"
            )
            // The exception is rethrown after logging, and the callback stays subscribed.
            throw exception
        }
        if (shouldFinishActivity) {
            backStack.remove(lastCallback)
        }
        // This is the inverse of the callback result: true from the callback means the event was
        // not consumed.
        return !shouldFinishActivity
    }
}
