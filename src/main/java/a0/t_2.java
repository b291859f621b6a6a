/*
 * Small pieces of code that R8 cut out of many call sites and shares from here: string
 * concatenations of two or three parts, a Bundle argument read, a gap Spacer followed by a state
 * read or a translated label, and an int-state increment.
 */
package a0;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.strings.Localizer;

public final class t_2 {
    private t_2() {
    }

    /** A Spacer of height gap dp, then the current value of state. */
    public static Object c(Modifier modifier, float gap, Composer composer, State state) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer, 0);
        return state.getValue();
    }

    /** The string argument key of a navigation entry's arguments; both must be present. */
    public static String e(Bundle arguments, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(arguments);
        String value = arguments.getString(key);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static String g(String first, Object second) {
        return first + second;
    }

    public static String h(String first, Object second, Object third) {
        return first + second + third;
    }

    /** Appends a number and a closing character and returns the whole text. */
    public static String j(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String l(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A Spacer of height gap dp, then the translation of key. */
    public static String m(Modifier modifier, float gap, Composer composer, String key) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer, 0);
        return Localizer.localize(key);
    }

    /** Adds delta to an int state (a redraw or re-render counter). */
    public static void r(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    public static String u(String first, Object second) {
        return first + second;
    }

    public static String v(String first, Object second, Object third) {
        return first + second + third;
    }
}
