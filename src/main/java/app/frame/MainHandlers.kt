/*
 * Builds one main-thread Handler whose messages are asynchronous and holds it, wrapped in
 * a HandlerDispatcher, in the companion's android field. createMainHandler picks a route by API level:
 * the createAsync factory from API 28, else the three-argument constructor with async set to true,
 * else a plain Handler.
 */
package app.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal abstract class MainHandlers {
    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
        @Volatile
        private var choreographer: Choreographer? = null
        // null when the main-thread handler cannot be created
        val android: HandlerDispatcher? = try {
            // Runs once, when the companion initializes; any exception thrown by createMainHandler
            // lands in the catch, including one from the API 28 path, which has no try of its own.
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        } catch (e: Throwable) {
            null
        }
        fun createMainHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                val createAsyncMethod =
                        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return createAsyncMethod.invoke(null, looper) as Handler
            }
            val constructor: java.lang.reflect.Constructor<Handler>
            try {
                constructor =
                        Handler::class
                                .java
                                .getDeclaredConstructor(
                                        Looper::class.java,
                                        Handler.Callback::class.java,
                                        Boolean::class.javaPrimitiveType
                                )
            } catch (ignored: NoSuchMethodException) {
                // This fallback handler is synchronous, so its messages wait behind
                // synchronization barriers.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }
}
