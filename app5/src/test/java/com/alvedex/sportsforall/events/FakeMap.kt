package com.alvedex.sportsforall.events

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy

/**
 * A GoogleMap whose SDK side is a recorder (the Maps SDK cannot draw under Robolectric): calls succeed,
 * added markers keep their options and tag, so tests can check the markers built and route their clicks.
 */
class FakeMap {
    val markers = mutableListOf<MarkerOptions>()
    /** The markers as the map handed them to the screen (same delegates), for routing clicks. */
    val shown = mutableListOf<com.google.android.gms.maps.model.Marker>()
    val map: GoogleMap

    init {
        CameraUpdateFactory.zza(recorder(ICameraUpdateFactoryDelegate::class.java, null))
        BitmapDescriptorFactory.zza(recorder(com.google.android.gms.internal.maps.zzk::class.java, null))
        map = GoogleMap(recorder(IGoogleMapDelegate::class.java, null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>, options: MarkerOptions?): T {
        var tag: IObjectWrapper? = null
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val r = method.returnType
            when {
                method.name == "addMarker" -> {
                    val o = args!![0] as MarkerOptions
                    markers.add(o)
                    recorder(com.google.android.gms.internal.maps.zzaj::class.java, o)
                        .also { shown.add(com.google.android.gms.maps.model.Marker(it)) }
                }
                method.name == "asBinder" -> null
                method.name == "equals" -> proxy === args!![0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> "FakeMap(${type.simpleName})"
                r == Void.TYPE -> { if (args?.size == 1 && args[0] is IObjectWrapper) tag = args[0] as IObjectWrapper; null }
                r == IObjectWrapper::class.java -> tag ?: com.google.android.gms.dynamic.ObjectWrapper.wrap(Any())
                r == String::class.java -> options?.title
                r == LatLng::class.java -> options?.position
                r == java.lang.Boolean.TYPE -> false
                r == Integer.TYPE -> 0
                r == java.lang.Float.TYPE -> 0f
                r == java.lang.Double.TYPE -> 0.0
                r == java.lang.Long.TYPE -> 0L
                r.isInterface -> recorder(r, null)
                else -> null
            }
        } as T
    }
}

/**
 * Stands in for SupportMapFragment.getMapAsync: every screen of the activity that waits for a map gets a
 * FakeMap once its view exists. Returns the maps handed out, by screen.
 */
fun androidx.fragment.app.FragmentActivity.deliverFakeMaps(): MutableMap<androidx.fragment.app.Fragment, FakeMap> {
    val given = mutableMapOf<androidx.fragment.app.Fragment, FakeMap>()
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment,
                                           v: android.view.View, savedInstanceState: android.os.Bundle?) {
            if (f is com.google.android.gms.maps.OnMapReadyCallback) {
                val fake = FakeMap()
                given[f] = fake
                f.onMapReady(fake.map)
            }
        }
    }, true)
    return given
}
