/*
 * Round-trips invite links through InviteLinkPatterns. buildLink joins a prefix, a token and the
 * base64 secret, and joinPattern must read the token back as group 1 and the secret as group 2. A
 * second check covers pairPattern, which reads an id and a token and puts an optional fingerprint
 * suffix in group 3.
 */
package app.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import crypto.keys.Base64Codec;
import java.util.Arrays;
import kotlin.text.MatchResult;
import org.junit.Test;

/** An invite link that the inviter builds is one that the joiner's pattern reads back. */
public class InviteLinkPatternsTest {
    /**
     * "inv_" followed by 32 lowercase letters and digits.
     */
    private static final String TOKEN = "inv_0123456789abcdefghijklmnopqrstuv";

    @Test
    public void builtInviteLinkParsesBackToTokenAndSecret() {
        byte[] secret = new byte[32];
        Arrays.fill(secret, (byte) 0xfb);
        String link = InviteLinkPatterns.buildLink("https://link.example/f#join=", TOKEN, secret);

        // find starting at index 0 locates the join fragment anywhere in the link, so the https
        // prefix before "#join=" does not stop the match.
        MatchResult match = InviteLinkPatterns.joinPattern.find(link, 0);
        // Passing the link as the failure message shows the exact text the pattern could not read.
        assertNotNull(link, match);
        assertEquals(TOKEN, match.getGroupValues().get(1));
        assertArrayEquals(secret, Base64Codec.decode(match.getGroupValues().get(2)));
    }

    @Test
    public void joinPatternRejectsShortSecretAndTrailingText() {
        byte[] shortSecret = new byte[16];
        String shortLink = InviteLinkPatterns.buildLink("#join=", TOKEN, shortSecret);
        // buildLink still accepts a 16-byte secret, but the pattern only matches the encoded
        // length of a 32-byte secret.
        assertFalse(InviteLinkPatterns.joinPattern.containsMatchIn(shortLink));

        String link = InviteLinkPatterns.buildLink("#join=", TOKEN, new byte[32]);
        // A single trailing character stops the match, so the pattern is anchored at the end of
        // the link.
        assertFalse(InviteLinkPatterns.joinPattern.containsMatchIn(link + "x"));
    }

    @Test
    public void pairPatternTakesOptionalFingerprintSuffix() {
        String id = "fpr_0123456789abcdef01234567";
        String token = "abcdefghijklmnopqrstuvwxyzABCDEF";
        MatchResult plain = InviteLinkPatterns.pairPattern.find("#pair=" + id + "." + token, 0);
        assertNotNull(plain);
        // When the fingerprint suffix is absent, group 3 reads as an empty string, not null.
        assertEquals("", plain.getGroupValues().get(3));
        // The link also matches without a leading "#".
        MatchResult withFpr = InviteLinkPatterns.pairPattern.find("pair=" + id + "." + token + ".0011223344556677", 0);
        assertNotNull(withFpr);
        assertEquals("0011223344556677", withFpr.getGroupValues().get(3));
    }
}
