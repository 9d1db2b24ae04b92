package state

/** Choices of the new-community form that outlive its view: the picked location and activities. */
object NewCommunityState {
    var selectedLocation: Any? = null
    var selectedActivities: Any? = null
}
