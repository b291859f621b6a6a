/*
 * Adapter for c2.a_2: androidx.compose.material3.tokens.BadgeTokens as R8 left it, a = Size, the
 * small (dot) badge size, 6.dp, as a plain float (the getter's JVM name, getSize-D9Ej5fM, has a
 * hyphen, so the token value is written out). Read once in app/sydarel/job/BadgeKt.java, given
 * for both width and height of the badge box (Size rather than LargeSize = 16.dp: unsure).
 */
package c2;

public final class a_2 {
    public static final float a = 6.0F;

    private a_2() {
    }
}
