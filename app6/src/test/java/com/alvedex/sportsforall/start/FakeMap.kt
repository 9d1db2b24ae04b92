package com.alvedex.sportsforall.start

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The map the Maps SDK would hand a screen (it needs Google Play services, which Robolectric lacks):
 * it keeps the markers and camera moves the screen's code makes, and the listeners it sets,
 * so a test can check what the code built and route a click as the SDK would.
 */
class FakeMap {
    val markers = mutableListOf<MarkerOptions>()
    val cameraMoves = mutableListOf<Any?>()
    val listeners = mutableMapOf<String, Any?>()

    val map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { method, args ->
        val name = method.name
        when {
            name == "addMarker" -> (args[0] as MarkerOptions).also { markers.add(it) }.let { marker(it) }
            name == "moveCamera" || name == "animateCamera" -> cameraMoves.add(ObjectWrapper.unwrap(args[0] as IObjectWrapper))
            name.startsWith("set") && name.endsWith("Listener") -> listeners[name] = args[0]
        }
        null
    })

    /** Hands the map to the screen as the SDK does once it is ready. */
    fun readyFor(callback: OnMapReadyCallback) = callback.onMapReady(map)

    /** A marker that answers with its options' position and title. */
    private fun marker(options: MarkerOptions): Any = proxy(Class.forName("com.google.android.gms.internal.maps.zzaj")) { m, _ ->
        when (m.returnType) { LatLng::class.java -> options.position; String::class.java -> options.title; else -> null }
    }

    companion object {
        /** A wrapper of no value (Kotlin's wrap takes no null). */
        private val NO_VALUE = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) as IObjectWrapper

        init {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, args -> ObjectWrapper.wrap(m.name to args.toList()) })
            BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzk::class.java) { _, _ -> NO_VALUE })
        }

        /** An SDK interface answering each call with [answer], or with the return type's plain value (a value stored by a setter is read back). */
        fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T {
            val stored = mutableMapOf<Class<*>, Any?>()
            @Suppress("UNCHECKED_CAST")
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, arguments ->
                val args = arguments ?: arrayOf()
                args.forEach { a -> if (a != null) stored[if (a is IObjectWrapper) IObjectWrapper::class.java else a.javaClass] = a }
                val given = answer(method, args)
                val r = method.returnType
                when {
                    given != null && r.isInstance(given) -> given
                    method.name == "asBinder" -> null
                    method.name == "hashCode" -> System.identityHashCode(self)
                    method.name == "equals" || (r == java.lang.Boolean.TYPE && args.size == 1 && args[0]?.javaClass == self.javaClass) -> self === args[0]
                    stored.containsKey(r) && args.isEmpty() -> stored[r]
                    r == java.lang.Boolean.TYPE -> false
                    r == Integer.TYPE -> 0
                    r == java.lang.Float.TYPE -> 0f
                    r == java.lang.Double.TYPE -> 0.0
                    r == java.lang.Long.TYPE -> 0L
                    r == IObjectWrapper::class.java -> NO_VALUE
                    r.isInterface && r.name.startsWith("com.google.android.gms") -> proxy(r) { _, _ -> null }
                    else -> null
                }
            } as T
        }
    }
}
