/*
 * Adapter for eb.j: R8-merged statics of kotlinx.coroutines.channels.
 *   b(channel)       -> channel.close() (SendChannel.close$default with no cause)
 * Helper for the lead: Java cannot call SendChannel.trySend (its JVM name is mangled,
 * trySend-JP2dKIU, because it returns the inline class ChannelResult). The R8 call form
 * "channel.i(e)" (eb.c_2 / eb.q_2 / app.channel.FlowSink, = trySend) can be rewritten by hand as
 * eb.j.trySend(channel, e), which returns ChannelResult.isSuccess.
 */
package eb

import kotlinx.coroutines.channels.SendChannel

object j {
    @JvmStatic
    fun b(channel: SendChannel<*>) {
        channel.close()
    }

    @JvmStatic
    fun <E> trySend(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}
