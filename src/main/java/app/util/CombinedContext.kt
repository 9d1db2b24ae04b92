/*
 * Stores coroutine context elements as an immutable list linked to the left, where each node holds
 * one element plus the context before it. The leftmost context must be a single element, because
 * size and containsAll depend on that. Lookups start at the rightmost element and move left, so
 * the most recently added element wins for a key. Removing a key rebuilds only the nodes to its
 * right. Two contexts are equal when they hold the same elements in any order.
 */
package app.util

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) :
    CoroutineContext,
    Serializable {
    /**
     * The loop walks the chain without recursion and checks this node's element before moving to
     * the left context.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, the whole left side is kept and only this element is
        // dropped.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance when nothing changed avoids allocating a new node.
            newLeft === left -> this
            // When only this element remains, it is returned bare rather than wrapped in a node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    fun size(): Int {
        var cur = this
        // The count starts at 2 because the last node contributes its element plus the leftmost
        // element. For example, CombinedContext(a, CombinedContext(b, c)) returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * The left side is folded first, so elements are visited from leftmost to rightmost.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The leftmost context is cast to an element, which holds when the chain is built
                // as described above.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * The hash is a sum, so it does not depend on the order of elements.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

}
