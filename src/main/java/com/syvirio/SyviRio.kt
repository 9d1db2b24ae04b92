/*
 * Reads typed values out of a JSON object by dot-separated paths such as "a.b.c", reporting each
 * miss or type mismatch through an optional callback instead of throwing. Every typed getter calls
 * the private walker, then converts or rejects what it finds. The walker resolves one fragment per
 * level and caches each nested object as a child wrapper, so later lookups under the same prefix
 * skip the JSON reads. Caches fill lazily and are never cleared, so a change to the JSON after a
 * key is looked up is not seen for that key.
 */
package com.syvirio

import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * The tag and callback are passed unchanged to every nested wrapper, so all log lines from one
 * tree share them; a null callback turns logging off.
 */
class SyviRio(private val tag: String, private val root: JSONObject,
        private val logCallback: ((String, String) -> Unit)?) {

    /**
     * Keys are single fragments of this object only. JSONObject children are stored wrapped in
     * SyviRio so that deeper lookups reuse their caches.
     */
    private val cache = mutableMapOf<String, Any>()

    /**
     * Splitting on "." means a key that itself contains a dot cannot be reached; the full path is
     * kept only for log messages.
     */
    private fun expect(path: String): Any? {
        return expect(path, path.split("."))
    }

    /**
     * Resolves the first fragment here and hands the rest to that fragment's wrapper, so "a.b.c"
     * caches a wrapper for "a" here, one for "b" inside it, and the value of "c" in the last.
     */
    private fun expect(path: String, fragments: List<String>): Any? {
        when (fragments.size) {
            0 -> {
                logCallback?.invoke(tag, "No path fragments left while traversing $path")

                return null
            }

            1 -> {
                val tail = fragments[0]

                if (cache.containsKey(tail)) {
                    logCallback?.invoke(tag, "Cache-hit for $tail in $path")

                    return cache[tail]
                }

                logCallback?.invoke(tag, "Cache-miss for $tail in $path")

                // opt gives null for a missing key, so only present keys are cached; an explicit
                // JSON null arrives as the non-null JSONObject.NULL sentinel and is cached like
                // any other value.
                val child = root.opt(tail)

                if (child != null) {
                    if (child is JSONObject) {
                        cache[tail] = SyviRio(tag, child, logCallback)
                    } else {
                        cache[tail] = child
                    }
                }

                return child
            }

            else -> {
                val head = fragments[0]
                // Only an object cached under head can be descended into; a cached non-object logs
                // here, then falls through to the uncached branch, which rejects it again.
                val cachedHead = getCachedObject(path, head)

                if (cachedHead != null) {
                    logCallback?.invoke(tag, "Cache-hit for $head in $path")

                    return cachedHead.expect(path, fragments.subList(1, fragments.size))
                }

                logCallback?.invoke(tag, "Cache-miss for $head in $path")

                // isNull is true for a missing key and for an explicit JSON null alike, so either
                // one ends the walk.
                if (!root.isNull(head)) {
                    val tail = root.opt(head)

                    // Arrays and scalars cannot be stepped through, so a path such as "list.0"
                    // yields null.
                    if (tail is JSONObject) {
                        val childSyviRio = SyviRio(tag, tail, logCallback)
                        val remainingFragments = fragments.subList(1, fragments.size)

                        cache[head] = childSyviRio

                        return childSyviRio.expect(path, remainingFragments)
                    } else {
                        logCallback?.invoke(tag, "Expected $head in $path as JSON object, but received $tail")

                        return null
                    }
                } else {
                    logCallback?.invoke(tag, "$head in $path is null")

                    return null
                }
            }
        }
    }

    /**
     * Other types are converted after a logged warning: a double truncates toward zero (3.9 gives
     * 3), and a string must parse as a whole integer ("12" gives 12, "12.5" gives null).
     */
    fun expectInt(path: String): Int? {
        val value = expect(path)

        if (value is Int) {
            return value
        } else if (value is Double) {
            logCallback?.invoke(tag, "Expected integer at $path but received double")

            return value.toInt()
        } else if (value is Long) {
            logCallback?.invoke(tag, "Expected integer at $path but received long")

            // Long.toInt keeps only the low 32 bits, so 4294967297 becomes 1.
            return value.toInt()
        } else if (value is String) {
            logCallback?.invoke(tag, "Expected integer at $path but received string: $value")

            return value.toIntOrNull()
        } else {
            // A JSON null reaches here as JSONObject.NULL rather than Kotlin null, so it is logged
            // by the second message.
            if (value == null) {
                logCallback?.invoke(tag, "Expected integer at $path but received null")
            } else {
                logCallback?.invoke(tag, "Expected integer at $path but received $value")
            }

            return null
        }
    }

    fun expectDouble(path: String): Double? {
        val value = expect(path)

        if (value is Double) {
            return value
        } else if (value is Int) {
            logCallback?.invoke(tag, "Expected double at $path but received int")

            return value.toDouble()
        } else if (value is Long) {
            // A long beyond 2^53 may not be represented exactly as a double.
            logCallback?.invoke(tag, "Expected double at $path but received long")

            return value.toDouble()
        } else if (value is String) {
            logCallback?.invoke(tag, "Expected double at $path but received string: $value")

            return value.toDoubleOrNull()
        } else {
            if (value == null) {
                logCallback?.invoke(tag, "Expected double at $path but received null")
            } else {
                logCallback?.invoke(tag, "Expected double at $path but received $value")
            }

            return null
        }
    }

    fun expectLong(path: String): Long? {
        val value = expect(path)

        if (value is Long) {
            return value
        } else if (value is Int) {
            logCallback?.invoke(tag, "Expected long at $path but received int")

            return value.toLong()
        } else if (value is Double) {
            logCallback?.invoke(tag, "Expected long at $path but received double")

            // Truncates toward zero, so -2.7 becomes -2.
            return value.toLong()
        } else if (value is String) {
            logCallback?.invoke(tag, "Expected long at $path but received string: $value")

            return value.toLongOrNull()
        } else {
            if (value == null) {
                logCallback?.invoke(tag, "Expected long at $path but received null")
            } else {
                logCallback?.invoke(tag, "Expected long at $path but received $value")
            }

            return null
        }
    }

    fun expectObject(path: String): JSONObject? {
        val value = expect(path)

        // The first lookup of a leaf object returns the raw JSONObject, while later cached lookups
        // return the SyviRio wrapper. Both forms are handled here.
        if (value is SyviRio) {
            return value.root
        } else if (value is JSONObject) {
            return value
        } else {
            if (value == null) {
                logCallback?.invoke(tag, "Expected JSON object at $path but received null")
            } else {
                logCallback?.invoke(tag, "Expected JSON object at $path but received $value")
            }

            return null
        }
    }

    fun expectArray(path: String): JSONArray? {
        val value = expect(path)

        if (value is JSONArray) {
            return value
        } else {
            if (value == null) {
                logCallback?.invoke(tag, "Expected JSON array at $path but received null")
            } else {
                logCallback?.invoke(tag, "Expected JSON array at $path but received $value")
            }

            return null
        }
    }

    /**
     * @param[extendedCheck] If true, will expect string "true" or "false", and let 0/1 pass as
     * false or true (respectively).
     */
    fun expectBoolean(path: String, extendedCheck: Boolean = false): Boolean? {
        val value = expect(path)

        // Only a real boolean returns without logging; the extended conversions below still log
        // the mismatch first.
        if (value is Boolean) {
            return value
        } else {
            if (value == null) {
                logCallback?.invoke(tag, "Expected boolean at $path but received null")
            } else {
                logCallback?.invoke(tag, "Expected boolean at $path but received $value")
            }

            // Matching is exact: "True", 2 or 1.0 all give null, even with the extended check.
            if (extendedCheck) {
                if (value is String) {
                    if (value == "true") {
                        return true
                    } else if (value == "false") {
                        return false
                    }
                } else if (value is Int) {
                    if (value == 1) {
                        return true
                    } else if (value == 0) {
                        return false
                    }
                } else if (value is Long) {
                    if (value == 1L) {
                        return true
                    } else if (value == 0L) {
                        return false
                    }
                }
            }

            return null
        }
    }

    fun expectString(path: String): String? {
        val value = expect(path)

        // No conversion is made, so the number 5 gives null rather than "5"; expectValue returns
        // text for any type.
        if (value is String) {
            return value
        } else {
            if (value == null) {
                logCallback?.invoke(tag, "Expected string at $path but received null")
            } else {
                logCallback?.invoke(tag, "Expected string at $path but received $value")
            }

            return null
        }
    }

    /**
     * Expect value of any JSON assignable type: SyviRio, Int, Long, Double, String, Boolean,
     * or NULL.
     */
    fun expectValue(path: String): String? {
        val value = expect(path)

        // A raw JSONObject from a first uncached lookup reaches the final branch and prints as the
        // same JSON text as a cached wrapper.
        return if (value is SyviRio) {
            value.root.toString()
        } else if (value is Int) {
            String.format(Locale.US, "%d", value)
        } else if (value is Long) {
            String.format(Locale.US, "%d", value)
        } else if (value is Double) {
            // %f always prints six decimals, so 1.5 becomes "1.500000".
            String.format(Locale.US, "%f", value)
        } else if (value is Boolean) {
            if (value) "true" else "false"
        } else if (value == null) {
            logCallback?.invoke(tag, "Expected value at $path but received null")

            null
        } else {
            value.toString()
        }
    }

    /**
     * Returns an entry only when it was cached as a wrapper; an absent entry gives null silently,
     * while a non-object entry logs first.
     */
    private fun getCachedObject(path: String, name: String): SyviRio? {
        if (cache.containsKey(name)) {
            val value = cache[name]

            if (value is SyviRio) {
                return value
            } else {
                logCallback?.invoke(tag, "Expected $name in $path as JSON object, but received $value")

                return null
            }
        } else {
            return null
        }
    }
}
