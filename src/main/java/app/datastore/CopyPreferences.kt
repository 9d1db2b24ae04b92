package app.datastore

import java.util.Collections

suspend inline fun Preferences.CopyPreferences(transform: suspend (MutablePreferences) -> Unit) : MutablePreferences {
    // NOTE this logic is necessary to keep original doc in tact i.e. unmodified state, else `transform`
    // will make it become mutated
    return Collections.unmodifiableMap<Preferences.Key<*>, Any>(asMap()).let {
        // The LinkedHashMap copy keeps the source map's iteration order.
        MutablePreferences(LinkedHashMap(it), false).apply { transform(this) }
    }
}
