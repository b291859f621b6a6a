/*
 * Pairs a token with a secret. The constructor passes both to ra.j.e before storing them.
 */
package app.family;

public final class Credentials {
    public final String token;
    public final String secret;

    public Credentials(String str, String str2) {
        ra.j.e(str, "token");
        ra.j.e(str2, "secret");
        this.token = str;
        this.secret = str2;
    }
}
