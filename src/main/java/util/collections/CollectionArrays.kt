/*
 * Copies a collection into an array without relying on its reported size: the array grows by about
 * half when the iterator yields more elements and is trimmed when it yields fewer.
 */
package util.collections

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // Empty collections share the single EMPTY_ARRAY.
        if (size == 0) return EMPTY_ARRAY
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // The collection yielded more elements than its size reported: grow by about half.
                var newSize = i * 3 + 1 ushr 1
                // The new size is i*1.5 rounded down, for example 10 becomes 15. If i*3+1
                // overflows, newSize is no longer above i, so it is capped at 2147483645, and
                // growing beyond that cap throws OutOfMemoryError.
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // Fewer elements arrived than reported, so the array is trimmed to the i that were
                // filled.
                return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // Nulls the first slot to mark that there are no elements, then returns the caller's
            // array.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        // Reuses the caller's array when it is large enough; otherwise allocates a new array with
        // the same component type.
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // The collection yielded more elements than its size reported: grow by about half.
                var newSize = i * 3 + 1 ushr 1
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // When the caller's array has spare room, a null after the last element marks the
                // end. For two elements in a length-5 array, slots 0 and 1 are filled, slot 2 is
                // nulled and slots 3 and 4 are left untouched.
                return if (result === array) {
                    array[i] = null
                    array
                } else {
                    result.copyOf(i)
                }
            }
        }
    }
}
