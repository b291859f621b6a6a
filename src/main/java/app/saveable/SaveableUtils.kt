/*
 * Remembers a value across Compose state saving and restoring. rememberSaveableImpl keys the value
 * by its composition position, restores it through a saver or calls init, and keeps it in a
 * SaverHolder in one remembered slot. A HolderUpdateEffect sits in a second slot and is recorded
 * as a side effect. rememberSaveableState applies this to a ContextListWrapper.
 */
package app.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.core.ApiListener
import app.family.AccountRepository
import app.strings.NavigationLambda
import app.sync.RetryPolicy
import java.util.Arrays

@OptIn(InternalComposeApi::class)
object SaveableUtils {
    val defaultSaver: Saver<Any?, Any> = AccountRepository(5, RetryPolicy(14), NavigationLambda(28))

    fun unsupportedSaveMessage(value: Any?): String =
        "$value cannot be saved using the current SaveableStateRegistry. The " +
                "default implementation only supports types which can be stored " +
                "inside the Bundle. Please consider implementing a custom Saver for this " +
                "class and pass it to rememberSaveable()."

    fun rememberSaveable(inputs: Array<out Any?>, saver: Saver<Any?, Any>, init: () -> Any?, compose: Composer, flags: Int): Any? {
        // Copying the inputs keeps later writes to the caller's array out of the stored inputs.
        // For flags 384, 384 shl 3 is 0xC00, which passes the 0x1c00 mask, so the packed flags are
        // 0xD80.
        return rememberSaveableImpl(inputs.copyOf(), saver, init, compose, 0x180 or (flags shl 3 and 0x1c00), 0)
    }

    fun rememberSaveableImpl(inputs: Array<out Any?>, saver: Saver<Any?, Any>, init: () -> Any?, compose: Composer, changedFlags: Int, defaultMask: Int): Any? {
        // Bit 2 of the default mask means the caller left the saver at its default.
        val saver1: Saver<Any?, Any> = if ((defaultMask and 2) != 0) {
            defaultSaver
        } else {
            saver
        }
        // The base-36 composite key hash names this call site's entry in the restored state.
        val hashtring: String = compose.compositeKeyHashCode.toString(36)
        val localSaverChecker: SaverChecker? = compose.consume(LocalSaverChecker) as SaverChecker?
        var remembered: Any? = compose.rememberedValue()
        if (remembered == Composer.Empty) {
            val restored: Any? = localSaverChecker?.consumeRestored(hashtring)
            val restoredValue: Any? = if (restored != null) {
                saver1.restore(restored)
            } else {
                null
            }
            val savereHolder = SaverHolder(saver1, localSaverChecker, hashtring, restoredValue ?: init(), inputs)
            compose.updateRememberedValue(savereHolder)
            remembered = savereHolder
        }
        val holder = remembered as SaverHolder
        // The stored value is reused only while the inputs match the holder's inputs element by
        // element; changed inputs or a null stored value make init run again.
        val value: Any? = (if (Arrays.equals(inputs, holder.inputs)) holder.value else null) ?: init()

        // Using or rather than || runs every changed call on each recomposition, so the composer
        // sees the same sequence of comparisons. With 0xD80, (0xD80 and 0x70) xor 0x30 is 48,
        // which is above 32, so the saver is compared too.
        val flag: Boolean = compose.changedInstance(holder) or
                ((changedFlags and 0x70 xor 0x30) > 32 && compose.changedInstance(saver1) || (changedFlags and 0x30) == 32) or
                compose.changedInstance(localSaverChecker) or
                compose.changed(hashtring) or
                compose.changedInstance(value) or
                compose.changedInstance(inputs)
        var effect: Any? = compose.rememberedValue()
        if (flag || effect == Composer.Empty) {
            effect = HolderUpdateEffect(holder, saver1, localSaverChecker, hashtring, value, inputs, 0)
            compose.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        compose.recordSideEffect(effect as () -> Unit)
        return value
    }

    fun rememberSaveableState(compose: Composer): ContextListWrapper {
        compose.startReplaceableGroup(1967008021)
        val emptyArray: Array<Any> = arrayOf()
        var obj: Any? = compose.rememberedValue()
        if (obj == Composer.Empty) {
            // This remembered object is the init function handed to rememberSaveable, so it is
            // built once per call site.
            obj = ApiListener(16)
            compose.updateRememberedValue(obj)
        }
        @Suppress("UNCHECKED_CAST")
        val saveable: ContextListWrapper = rememberSaveable(emptyArray, ContextListWrapper.Saver, obj as () -> Any?, compose, 384) as ContextListWrapper
        // The checker is reset from LocalSaverChecker on every call, including after a restore.
        saveable.checker = compose.consume(LocalSaverChecker) as SaverChecker?
        compose.endReplaceableGroup()
        return saveable
    }
}
