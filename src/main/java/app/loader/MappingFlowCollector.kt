package app.loader

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val upstream: FlowCollector<PreferenceValue>,
    private val repository: PreferencesRepository
) : FlowCollector<Preferences> {
    // Wraps the stored string preference and passes it downstream
    override suspend fun emit(value: Preferences) {
        // Every snapshot is emitted, even when VALUE is unset, in which case null is passed on.
        PreferenceValue(value[PreferencesKeys.VALUE]).let { upstream.emit(it) }
    }
}
