/*
 * Helpers for data: URIs (data:<type>;base64,<payload> or data:<type>,<payload>). decode undoes the
 * percent-encoding of a payload that is not Base64: each %XY becomes the byte 0xXY, and with
 * plusAsSpace a '+' becomes a space; a '%' not followed by two hex digits is kept as it is. build
 * pairs the content type with the decoded bytes.
 */
package app.data;

import java.io.ByteArrayOutputStream;
import kotlin.Pair;

public final class DataUris {
    private DataUris() {
    }

    public static byte[] decode(byte[] data, boolean plusAsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            if (b == '%' && i + 2 < data.length) {
                int high = Character.digit(data[i + 1], 16);
                int low = Character.digit(data[i + 2], 16);
                if (high >= 0 && low >= 0) {
                    out.write((high << 4) | low);
                    i += 2;
                    continue;
                }
            }
            out.write(plusAsSpace && b == '+' ? ' ' : b);
        }
        return out.toByteArray();
    }

    /** The content type and the payload bytes of one data: URI. */
    public static Pair<String, byte[]> build(String contentType, byte[] data) {
        return new Pair<String, byte[]>(contentType, data);
    }
}
