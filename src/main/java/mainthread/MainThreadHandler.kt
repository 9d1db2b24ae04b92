/*
 * Builds one asynchronous main-looper Handler at object initialization and wraps it in
 * HandlerDispatcher.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Null when building the handler or dispatcher threw during init, so callers must check it.
     */
    val quickHandler: HandlerDispatcher?

    init {
        // A failure while building the dispatcher leaves it unset instead of propagating
        quickHandler =
            runCatching { HandlerDispatcher(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createMainHandler(looper: Looper): Handler {
        // Handler.createAsync exists from API 28. It is found by reflection and invoked statically
        // with a null receiver.
        return if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsyncMethod.invoke(null, looper) as Handler
        } else {
            // Below API 28, the hidden (Looper, Callback, boolean) constructor is tried. True asks
            // for asynchronous messages, which sync barriers don't hold back.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // async constructor not available: use a plain handler
                return Handler(looper)
            }
            // Reflection errors here propagate, unlike a missing constructor. During init they
            // leave quickHandler null.
            constructor.newInstance(looper, null, true)
        }
    }
}
