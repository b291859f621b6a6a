/*
 * Counts which app features are used, on this device only. Screens and actions call recordFeature
 * with a dotted feature name ("family.create", "keys.unlock"), or recordNamedFeature with a name
 * and a free value (a module or route) that is cleaned by sanitizeName first. Counts live in
 * memory until reset, which the settings screen calls when usage sharing is switched off. Nothing
 * leaves the device from here; a caller that wants to send the counts reads snapshot.
 */
package app.usage

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object UsageTracker {
    /** The same object, for callers that reach the tracker through an instance field. */
    @JvmField val instance: UsageTracker = this

    /** Longest feature name kept; longer names are cut. */
    private const val MAX_NAME = 64

    /** At most this many distinct features are counted; new names beyond it are dropped. */
    private const val MAX_FEATURES = 500

    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    /** Adds one use of [feature]; a blank name is ignored. */
    @JvmStatic
    fun recordFeature(feature: String) {
        val name = feature.trim().take(MAX_NAME)
        if (name.isEmpty()) return
        val counter = counts[name] ?: run {
            if (counts.size >= MAX_FEATURES) return
            counts.getOrPut(name) { AtomicInteger() }
        }
        counter.incrementAndGet()
    }

    /** Adds one use of "[feature].[value]", with [value] cleaned by [sanitizeName]. */
    @JvmStatic
    fun recordNamedFeature(feature: String, value: String?) {
        val part = sanitizeName(value)
        recordFeature(if (part.isEmpty()) feature else "$feature.$part")
    }

    /**
     * Lowercases [name] and keeps only letters, digits, '_' and '-', so a free value can be used
     * as part of a feature name: "Prayer Times" becomes "prayer_times". Null gives "".
     */
    @JvmStatic
    fun sanitizeName(name: String?): String {
        if (name == null) return ""
        val out = StringBuilder()
        for (c in name.trim().lowercase(Locale.ROOT)) {
            when {
                c in 'a'..'z' || c in '0'..'9' || c == '_' || c == '-' -> out.append(c)
                c == ' ' || c == '.' || c == '/' -> out.append('_')
            }
            if (out.length >= 32) break
        }
        return out.toString()
    }

    /** Use counts recorded so far, by feature name. */
    @JvmStatic
    fun snapshot(): Map<String, Int> = counts.mapValues { it.value.get() }

    /** Forgets every recorded count. */
    @JvmStatic
    fun reset() {
        counts.clear()
    }
}
