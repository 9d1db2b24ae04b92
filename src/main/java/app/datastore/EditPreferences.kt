package app.datastore

/**
 * Applies [transform] to these preferences and marks the resulting
 * [MutablePreferences] as modified before returning it.
 */
suspend inline fun Preferences.EditPreferences(crossinline transform: suspend (Preferences) -> Preferences) : Preferences {
    // transform must return a MutablePreferences, or the cast below throws.
    val transformed = transform(this)
    (transformed as MutablePreferences).modified.set(true)
    return transformed
}
