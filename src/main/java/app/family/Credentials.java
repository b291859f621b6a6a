/*
 * Pairs a token with a secret. The constructor passes both to kotlin.jvm.internal.Intrinsics.checkNotNullParameter before storing them.
 */
package app.family;

public final class Credentials {
    public final String token;
    public final String secret;

    public Credentials(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "secret");
        this.token = str;
        this.secret = str2;
    }
}
