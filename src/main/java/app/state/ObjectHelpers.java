/*
 * Static helpers that keep no state of their own: builders that join strings and ints in fixed
 * shapes, appenders that write into a caller's StringBuilder, checks that throw on a zero flag or
 * a non-null value, and small wrappers that create, register or bump a androidx.compose.runtime.MutableIntState state. Every method
 * works only on its arguments.
 */
package app.state;

import android.os.BaseBundle;

import java.util.HashMap;

public abstract class ObjectHelpers {
    /**
     * The value goes through l3.a_2.c before construction, so if that call throws, no object is
     * created.
     */
    public static kotlin.NoWhenBranchMatchedException createChecked(String value) {
        // l3.a_2.c (an argument check of the value; its body is not in the tree) is taken as the
        // stdlib null check.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * The same instance that is handed to composer.l0 is returned, so the caller and the composer
     * share one state object.
     */
    public static androidx.compose.runtime.MutableIntState attachNew(int initial, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.MutableIntState state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initial);
        composer.updateRememberedValue(state);
        return state;
    }

    /**
     * The sized modifier is passed to e1.b_2.c first, and only then is the state read.
     */
    public static Object resolveValue(androidx.compose.ui.Modifier.Companion modifier, float size, androidx.compose.runtime.Composer composer, androidx.compose.runtime.MutableState state) {
        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, size));
        return state.getValue();
    }

    /**
     * The ints come first in the parameter list but go after the prefix in the output. For
     * example, (3, 4, "v", ".") gives "v3.4".
     */
    public static String concatIntsWithStrings(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * BaseBundle.getString returns null for a missing key. The bundle and the looked-up string
     * each go through kotlin.jvm.internal.Intrinsics.checkNotNull before use.
     */
    public static String getBundleString(android.os.Bundle owner, String key) {
        BaseBundle bundle = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
        String string = bundle.getString(key);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        return string;
    }

    public static String concatStringInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatQuad(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * The builder is changed in place, and the whole of its content is returned. For example, if
     * sb holds "a", then value 5 and ',' return "a5,", and sb keeps "a5,".
     */
    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringPair(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String resolveString(androidx.compose.ui.Modifier.Companion modifier, float size, androidx.compose.runtime.Composer composer, String text) {
        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, size));
        return app.strings.Localizer.localize(text);
    }

    /**
     * A builder is returned, not a String, so the caller can keep appending. For example, (2, "x",
     * "y") holds "x2y".
     */
    public static StringBuilder newBuilderIntStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Only a flag of 0 throws. Any other value returns without effect.
     */
    public static void throwIfFlagZero(int flag) {
        if (flag == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            ra.j.i(nullPointerException, ObjectHelpers.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * The five values are checked in order, so if one check throws, the later ones are not run.
     */
    public static void checkFiveIndices(int first, int second, int third, int fourth, int fifth) {
        checkIndex(first);
        checkIndex(second);
        checkIndex(third);
        checkIndex(fourth);
        checkIndex(fifth);
    }

    /**
     * Each int is boxed through kotlin.coroutines.jvm.internal.Boxing.boxInt. If both keys are equal, the second put replaces the
     * first.
     */
    /** One index check of checkFiveIndices: a negative index throws IndexOutOfBoundsException. */
    private static void checkIndex(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index: " + index);
        }
    }

    public static void putTwoBoxed(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, kotlin.coroutines.jvm.internal.Boxing.boxInt(firstValue));
        map.put(secondKey, kotlin.coroutines.jvm.internal.Boxing.boxInt(secondValue));
    }

    /**
     * The value is read through g and the sum is written back through h as two separate calls.
     */
    public static void advanceCounter(androidx.compose.runtime.MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    /**
     * A null value returns normally. Any other object throws ClassCastException.
     */
    public static void throwIfNotNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void throwIfParamNull(String paramName, int flag) {
        if (flag == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = ObjectHelpers.class.getName();
            // Skip the frames up to and inside the checker class to reach the caller.
            int index = 0;
            while (!stackTrace[index].getClassName().equals(name)) {
                index++;
            }
            while (stackTrace[index].getClassName().equals(name)) {
                index++;
            }
            StackTraceElement caller = stackTrace[index];
            // For example, for a caller frame of class C and method m, and paramName "x", the
            // message ends "method C.m, parameter x".
            NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
            ra.j.i(nullPointerException, ObjectHelpers.class.getName());
            throw nullPointerException;
        }
    }

    public static String concatStringPair(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatStringTriple(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Performs the same update as advanceCounter.
     */
    public static void advanceCounterBy(androidx.compose.runtime.MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
