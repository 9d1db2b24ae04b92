// Stand-in for play-services-fitness (Google Fit), not served to this build: a recorded session
// (its activity, e.g. "walking", and its time).
package com.google.android.gms.fitness.data

class Session(val name: String?, val description: String, val activity: String, val startMillis: Long, val endMillis: Long)
