/*
 * Reads what a boxed kotlin.Result holds, for Java code that finds one in a state (a produceState
 * of runCatching): the success value itself, or the kotlin.Result.Failure that carries the
 * exception, as Kotlin code sees it inside the box. Java cannot call the box's unbox-impl by name,
 * so the box's one field is read.
 */
package app.strings;

import java.lang.reflect.Field;

public final class ResultValues {
    private static final Field VALUE;

    static {
        try {
            VALUE = kotlin.Result.class.getDeclaredField("value");
            VALUE.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ResultValues() {
    }

    /** The value inside the box: the success value, or a kotlin.Result.Failure. */
    public static Object raw(kotlin.Result result) {
        try {
            return VALUE.get(result);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
