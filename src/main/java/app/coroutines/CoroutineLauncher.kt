/*
 * Adapter for app.coroutines.CoroutineLauncher (an invented name): kotlinx.coroutines builders.
 *   launch(scope, ctx, block, mask) -> scope.launch(ctx) { block } (R8 form of launch$default with
 *                                      the CoroutineStart param pruned; mask bit 1 = default context)
 *   contextOf(ctx)                  -> CoroutineScope(ctx)
 *   run(ctx, block)                 -> withContext(ctx, block) (suspend); also accepts an
 *                                      already-built suspend-lambda object (a Function2)
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job {
        val ctx = if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, block = block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun contextOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    suspend fun <T> run(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    @JvmName("runFunction")
    @Suppress("UNCHECKED_CAST")
    suspend fun run(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
