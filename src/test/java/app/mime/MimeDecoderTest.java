package app.mime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A raw mail message read as the mail screen shows it; the recovery key's Crockford Base32 text. */
public class MimeDecoderTest {
    // 5-bit groups 0,1,...,23 then 24,24 (RFC 4648 grouping, Crockford alphabet), worked out by hand
    private static final byte[] FIRST_24_SYMBOLS = bytes(0x00, 0x44, 0x32, 0x14, 0xC7, 0x42, 0x54, 0xB6,
            0x35, 0xCF, 0x84, 0x65, 0x3A, 0x56, 0xD7, 0xC6);

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static String zeros(int count) {
        return "0".repeat(count);
    }

    @Test
    public void recoveryKeyTextUsesCrockfordAlphabetAndReadsConfusablesAndSeparators() throws Exception {
        assertEquals("0123456789ABCDEFGHJKMNPQRR", MimeDecoder.encodeBase32(FIRST_24_SYMBOLS));
        // groups 24..31 then zeros: the last eight letters of the alphabet
        byte[] lastEight = Arrays.copyOf(bytes(0xC6, 0x75, 0xBE, 0x77, 0xDF), 16);
        assertEquals("RSTVWXYZ" + zeros(18), MimeDecoder.encodeBase32(lastEight));

        // lower case, '-' and spaces are ignored; O reads as 0, I and L as 1, U as V
        for (String typed : new String[] {"oi23-4567 89ab cdef ghjk mnpq rr", "0L23456789ABCDEFGHJKMNPQRR"}) {
            assertArrayEquals(typed, FIRST_24_SYMBOLS, MimeDecoder.decodeBase32Crockford(typed));
        }
        assertArrayEquals(lastEight, MimeDecoder.decodeBase32Crockford("rstuwxyz" + "o".repeat(18)));
    }

    @Test
    public void recoveryKeyTextRejectsWrongLengthUnknownSymbolAndNonZeroPadding() {
        for (String bad : new String[] {zeros(25), zeros(27), zeros(25) + "*", zeros(25) + "1"}) {
            assertThrows(bad, IllegalArgumentException.class, () -> MimeDecoder.decodeBase32Crockford(bad));
        }
        assertThrows(IllegalArgumentException.class, () -> MimeDecoder.encodeBase32(new byte[15]));
    }

    @Test
    public void headersAreUnfoldedFirstWinsAndEncodedWordsDecoded() {
        String raw = "Subject: =?UTF-8?Q?caf=C3=A9_au_?=\r\n =?utf-8?b?bGFpdA==?= ok\r\n"
                + "SUBJECT: second\r\nFrom: J\u00c3\u00bcrgen <j@x>\r\n\r\nbody";
        MimePart part = MimeDecoder.parseMimeHeaders(raw.getBytes(StandardCharsets.ISO_8859_1));
        // words joined across the fold, '_' is a space, text after the last word keeps its space
        assertEquals("caf\u00e9 au lait ok", MimeDecoder.decodeMimeHeader(part.headers.get("subject")));
        assertEquals("J\u00fcrgen <j@x>", part.headers.get("from"));
        assertEquals("body", new String(part.body, StandardCharsets.US_ASCII));
        // an escaped underscore stays one; a word in an unknown charset is left as written
        assertEquals("_ \u00e9", MimeDecoder.decodeMimeHeader("=?ISO-8859-1?q?=5F_=E9?="));
        assertEquals("=?x-unknown?B?YQ==?=", MimeDecoder.decodeMimeHeader("=?x-unknown?B?YQ==?="));

        // RFC 2231 form wins over the plain one and keeps '+'; "name" does not match "filename"
        String disposition = "attachment; filename=\"plain.txt\"; filename*=UTF-8''n%C3%A4me+1.txt";
        assertEquals("n\u00e4me+1.txt", MimeDecoder.getHeaderParameter(disposition, "filename"));
        assertNull(MimeDecoder.getHeaderParameter(disposition, "name"));
        assertEquals("iso-8859-1", MimeDecoder.getHeaderParameter("text/plain; CHARSET=\"iso-8859-1\"", "charset"));
    }

    @Test
    public void multipartWalkSplitsTextHtmlAndAttachments() {
        String raw = "Content-Type: multipart/mixed; boundary=\"outer\"\r\n\r\npreamble\r\n"
                + "--outer\r\nContent-Type: multipart/alternative; boundary=alt\r\n\r\n"
                + "--alt\r\nContent-Type: text/plain; charset=ISO-8859-1\r\n"
                + "Content-Transfer-Encoding: quoted-printable\r\n\r\ncaf=E9 soft=\r\nbreak_x\r\n"
                + "--alt\r\nContent-Type: text/html\r\n\r\n<p>hi</p>\r\n--alt--\r\n"
                + "--outer\r\nContent-Type: application/pdf; name=other.pdf\r\nContent-Transfer-Encoding: BASE64\r\n"
                + "Content-Disposition: attachment; filename=\"=?UTF-8?Q?r=C3=A9sum=C3=A9?=.pdf\"\r\n\r\nQUJD\r\nREVG\r\n"
                + "--outer\r\nContent-Type: image/png; name=dot.png\r\n\r\nPNG\r\n"
                + "--outer\r\nContent-Type: image/gif\r\n\r\nGIF\r\n"
                + "--outer\r\nContent-Type: text/plain\r\nContent-Disposition: inline; filename=notes.txt\r\n\r\nnotes\r\n"
                + "--outer\r\n\r\nno headers\r\n"
                + "--outer\r\nContent-Disposition: attachment\r\n\r\nlog\r\n--outer--\r\nepilogue\r\n";
        ArrayList<String> text = new ArrayList<>();
        List<String> html = new ArrayList<>();
        ArrayList<Attachment> files = new ArrayList<>();
        MimeDecoder.collectMimeParts(MimeDecoder.parseMimeHeaders(raw.getBytes(StandardCharsets.ISO_8859_1)),
                text, html::add, files, 0);

        // soft break dropped, =E9 in Latin-1, '_' kept in a body; unnamed image/gif dropped; a part
        // without headers is plain text
        assertEquals(List.of("caf\u00e9 softbreak_x", "notes", "no headers"), text);
        assertEquals(List.of("<p>hi</p>"), html);
        assertEquals(3, files.size());
        assertEquals("r\u00e9sum\u00e9.pdf", files.get(0).name);
        assertEquals("application/pdf", files.get(0).mimeType);
        assertEquals("ABCDEF", new String(files.get(0).bytes, StandardCharsets.US_ASCII));
        assertEquals("dot.png", files.get(1).name);
        assertEquals(3, files.get(1).size);
        assertEquals("attachment", files.get(2).name);
        assertEquals("text/plain", files.get(2).mimeType);
    }

    @Test
    public void embeddedMessagesAreWalkedDownToDepthTwelveOnly() {
        for (int wrappers = 12; wrappers <= 13; wrappers++) {
            String raw = "Content-Type: message/rfc822\n\n".repeat(wrappers) + "Subject: leaf\n\nleaf";
            ArrayList<String> text = new ArrayList<>();
            MimeDecoder.collectMimeParts(MimeDecoder.parseMimeHeaders(raw.getBytes(StandardCharsets.US_ASCII)),
                    text, html -> { }, new ArrayList<>(), 0);
            // the leaf sits at depth == wrappers
            assertEquals("wrappers " + wrappers, wrappers == 12 ? List.of("leaf") : List.of(), text);
        }
    }
}
