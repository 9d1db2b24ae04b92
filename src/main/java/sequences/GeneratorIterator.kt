/*
 * Lazily walks a GeneratorSequence. The first call to hasNext or next asks for the initial value,
 * and later calls derive each value from the previous one. The first null ends iteration for good.
 */
package sequences

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var state = -2 // -2 - initial, -1 - next value needed, 0 - done, 1 - has value
    private var value: T? = null

    private fun computeNext() {
        value = if (state == -2) sequence.initialValue() else sequence.nextValue(value!!)
        state = if (value == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = value as T
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls compute at most one value, because computeNext always sets state
        // to 0 or 1.
        if (state < 0) computeNext()
        return state == 1
    }
}
