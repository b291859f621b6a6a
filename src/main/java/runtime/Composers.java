/*
 * Adapter (H3 name mapping): runtime.Composers is an invented name for Composer.Companion's
 * Empty marker (the value rememberedValue() returns for an unfilled slot). It is read from
 * Java (app/sydarel/ui/ScreenContentLambda2.java) and Kotlin (app/mime/MimeDecoder.kt), so a
 * plain static field serves both; the marker is a singleton, so caching it is exact.
 */
package runtime;

import androidx.compose.runtime.Composer;

public final class Composers {
    private Composers() {
    }

    /** Composer.Empty. */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
