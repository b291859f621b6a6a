/*
 * Bundles stateless one-argument functions, chosen by opId, for several jobs: setting navigation
 * options (pop-up targets, single top, state restore), configuring the app's Json, formatting
 * values, testing membership and listing text-processing activities. invoke casts p1 to the type
 * its opId expects. It returns Unit for in-place edits or a computed value otherwise. Only opId is
 * stored, so results depend on opId and p1 alone.
 */
package app.strings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.data.DataUris
import app.family.LocaleLabel
import app.family.MailAddr
import app.family.QuietSchedules
import app.json.JsonFields
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import java.util.ArrayList
import java.util.Base64
import java.util.Locale

class NavigationLambda(val opId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (opId) {
        0 -> {
            val navOptions = p1 as NavOptionsBuilder
            // The nested "home" entry is configured by another instance with opId 1, which sets
            // saveState on what it receives.
            navOptions.popUpTo("home", NavigationLambda(1) as (PopUpToBuilder) -> Unit)
            navOptions.launchSingleTop = true
            navOptions.restoreState = true
            Unit
        }
        1 -> {
            (p1 as PopUpToBuilder).saveState = true
            Unit
        }
        2 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        // Cases 3, 4 and 6 clear the whole back stack: the root graph has id 0, and popping up to
        // it inclusively leaves only the destination navigated to.
        3 -> {
            clearBackStack(p1 as NavOptionsBuilder)
            Unit
        }
        4 -> {
            clearBackStack(p1 as NavOptionsBuilder)
            Unit
        }
        5 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        6 -> {
            clearBackStack(p1 as NavOptionsBuilder)
            Unit
        }
        // Masking with 0xff turns a negative byte into its unsigned value, so -1 formats as "ff"
        // rather than a sign-extended number.
        7 -> String.format("%02x", *arrayOf<Any?>((p1 as Byte).toInt() and 0xff))
        // Cases 8 and 10 ignore p1 and return Unit.
        8 -> Unit
        9 -> p1 as Long
        10 -> Unit
        // Cases 11 to 17 were compose text-field internals (delete-surrounding-text commands and a
        // scroller restore) that R8 merged into this class; no app code builds them.
        18 -> QuietSchedules.DAYS.contains(p1 as String)
        19 -> QuietSchedules.CATEGORIES.contains(p1 as String)
        20 -> {
            val mail = p1 as MailAddr
            if (!za.l_2.I(mail.name)) "${mail.name} <${mail.address}>" else mail.address
        }
        // A missing "address" field maps to an empty string rather than null.
        21 -> JsonFields.string(p1 as kotlinx.serialization.json.JsonObject, "address") ?: ""
        22 -> {
            val dataUri = p1 as kotlin.text.MatchResult
            // When element 2 passes the check against "b", element 3 is decoded as Base64, and any
            // decoding failure becomes an empty array instead of an exception.
            val bin = if (za.s_2.m(dataUri.groupValues[2], "b", true)) {
                try {
                    Base64.getDecoder().decode(dataUri.groupValues[3])
                } catch (e: Exception) {
                    ByteArray(0)
                }
            } else {
                DataUris.decode(dataUri.groupValues[3].toByteArray(Charsets.UTF_8), true)
            }
            val name = dataUri.groupValues[1]
            DataUris.build(za.l_2.V(name, '*', name), bin)
        }
        23 -> za.l_2.Y(p1 as String).toString()
        24 -> (p1 as LocaleLabel).label.lowercase(Locale.ROOT)
        25 -> (p1 as LocaleLabel).key
        26 -> {
            // Text-processing activities that this app may start
            val ctx = p1 as Context
            val resolveInfos = ctx.packageManager.queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            // The list is pre-sized to the query result, the most it can hold.
            val list = ArrayList<ResolveInfo>(resolveInfos.size)
            for (resolve in resolveInfos) {
                val info = resolve.activityInfo
                // Entries from this app's own package are always kept. Others must be exported
                // and, if they declare a permission, that permission must already be granted to
                // this app.
                if (!ctx.packageName.equals(info.packageName)) {
                    if (!info.exported) continue
                    if (info.permission != null && ctx.checkSelfPermission(info.permission) != PackageManager.PERMISSION_GRANTED) continue
                }
                list.add(resolve)
            }
            list
        }
        // Case 27 was a compose saveable-state restore that R8 merged into this class; no app code
        // builds it.
        // Identity case: p1 is returned unchanged.
        28 -> p1
        // The app's Json configuration (JsonHelper.json): unknown keys in server replies are
        // skipped, null properties are left out of what is sent, and default values are sent.
        else -> {
            (p1 as kotlinx.serialization.json.JsonBuilder).ignoreUnknownKeys = true
            p1.explicitNulls = false
            p1.encodeDefaults = true
            Unit
        }
    }

    private fun clearBackStack(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(0) { inclusive = true }
    }
}
