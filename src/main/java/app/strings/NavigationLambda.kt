/*
 * Bundles twenty-nine stateless one-argument functions, chosen by opId, for several jobs: setting
 * flags on option objects, formatting values, measuring offsets around a text cursor, testing
 * membership and listing text-processing activities. i casts p1 to the type its opId expects. It
 * returns Unit for in-place edits or a computed value otherwise. Only opId is stored, so results
 * depend on opId and p1 alone.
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
import java.util.ArrayList
import java.util.Base64
import java.util.Locale

class NavigationLambda(val opId: Int) : Object(), kotlin.jvm.functions.Function1 {
    override fun i(p1: Any?): Any? = when (opId) {
        0 -> {
            val navOptions = p1 as x5.v_2
            // The nested "home" entry is configured by another instance with opId 1, which sets b
            // on what it receives.
            navOptions.a("home", NavigationLambda(1))
            navOptions.b = true
            navOptions.c = true
            Unit
        }
        1 -> {
            (p1 as x5.z_2).b = true
            Unit
        }
        2 -> {
            (p1 as x5.z_2).a = true
            Unit
        }
        3 -> {
            x5.v_2.b(p1 as x5.v_2)
            Unit
        }
        4 -> {
            x5.v_2.b(p1 as x5.v_2)
            Unit
        }
        5 -> {
            (p1 as x5.v_2).b = true
            Unit
        }
        6 -> {
            x5.v_2.b(p1 as x5.v_2)
            Unit
        }
        // Masking with 0xff turns a negative byte into its unsigned value, so -1 formats as "ff"
        // rather than a sign-extended number.
        7 -> String.format("%02x", *arrayOf<Any?>((p1 as Byte).toInt() and 0xff))
        // Cases 8 and 10 ignore p1 and return Unit.
        8 -> Unit
        9 -> p1 as Long
        10 -> Unit
        11 -> {
            // Offset of the character or emoji before the cursor
            val selection = p1 as w1.h1_2
            val text = selection.g.K
            // Only the low 32 bits of f are used; for example, f = 0x0000000500000007 gives 7.
            val end = (selection.f and 0xffffffffL).toInt()
            // At offset 0 nothing precedes the cursor, so start becomes -1 and the result is null.
            val start = if (end > 0) {
                val emoji = l1.q0_2.r()
                if (emoji == null) {
                    // Steps back one code point, so a surrogate pair counts as one unit; for
                    // example, end 4 after a pair at 2..3 gives 2.
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val emojiStart = emoji.b(end - 1, text)
                    // A negative emoji start falls back to the same one-code-point step.
                    if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
                }
            } else {
                -1
            }
            // The first value is the distance back to start; for example, end 7 and start 5 give
            // 2.
            if (start != -1) androidx.compose.ui.text.input.DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - start, 0) else null
        }
        12 -> {
            // Offset of the next break after the cursor
            val selection = p1 as w1.h1_2
            val text = selection.g.K
            val next = l1.q0_2.n(text, (selection.f and 0xffffffffL).toInt())
            // For example, cursor 3 with the next break at 8 gives (0, 5), and -1 means no break,
            // which returns null.
            if (next != -1) androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, next - (selection.f and 0xffffffffL).toInt()) else null
        }
        // Cases 13 to 16 share one pattern: a null offset gives null. Otherwise the distance goes
        // first when the offset lies before the cursor (13, 15) and second when it lies after it
        // (14, 16).
        13 -> {
            val selection = p1 as w1.h1_2
            val offset = selection.e()
            if (offset != null) androidx.compose.ui.text.input.DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - offset.toInt(), 0) else null
        }
        14 -> {
            val selection = p1 as w1.h1_2
            val offset = selection.d()
            if (offset != null) androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, offset.toInt() - (selection.f and 0xffffffffL).toInt()) else null
        }
        15 -> {
            val selection = p1 as w1.h1_2
            val offset = selection.c()
            if (offset != null) androidx.compose.ui.text.input.DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - offset.toInt(), 0) else null
        }
        16 -> {
            val selection = p1 as w1.h1_2
            val offset = selection.b()
            if (offset != null) androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, offset.toInt() - (selection.f and 0xffffffffL).toInt()) else null
        }
        // p1 is a two-element list in which element 1 picks the orientation and element 0 supplies
        // the Float.
        17 -> androidx.compose.foundation.text.TextFieldScrollerPosition(
            if ((p1 as List<*>)[1] as Boolean) b1.j1_2.Vertical else b1.j1_2.Horizontal,
            p1[0] as Float,
        )
        18 -> QuietSchedules.primaryValues.contains(p1 as String)
        19 -> QuietSchedules.secondaryValues.contains(p1 as String)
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
            val bin = if (za.s_2.m(dataUri.a()[2] as String, "b", true)) {
                try {
                    Base64.getDecoder().decode(dataUri.a()[3] as String)
                } catch (e: Exception) {
                    ByteArray(0)
                }
            } else {
                DataUris.decode((dataUri.a()[3] as String).toByteArray(za.a_2.c), true)
            }
            val name = dataUri.a()[1] as String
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
        27 -> m2.e_2(p1 as Map<Any, Any>)
        // Identity case: p1 is returned unchanged.
        28 -> p1
        else -> {
            (p1 as kotlinx.serialization.json.JsonBuilder).c = true
            p1.b = false
            p1.a = true
            Unit
        }
    }
}
