/*
 * Static helpers for a binary framing in which the first byte names the packet type: 3 for
 * outgoing packets, 1 for JSON control, 2 for a 16-byte header plus payload, and 5 or 6 for a
 * 20-byte header plus payload. Every parser returns null instead of a result when the type, length
 * or checks don't match. Multi-byte fields are read big-endian, the ByteBuffer default.
 */
package app.remote;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.nio.ByteBuffer;

/**
 * Builds outgoing packets and parses incoming ones.
 */
public abstract class PacketCodec {

    /**
     * Shared parser used by parseControl.
     */
    public static final Json jsonCodec = kotlinx.serialization.json.JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });


    public static byte[] encodePacket(long pcId, long seq, byte[] payload) {

        // Layout is one type byte, a 4-byte id and an 8-byte sequence, 13 bytes before the
        // payload; pcId is cast to int, so only its low 32 bits are written. A 100-byte payload
        // yields a 113-byte array.
        byte[] out = ByteBuffer.allocate(payload.length + 13).put((byte) 3).putInt((int) pcId).putLong(seq).put(payload).array();
        Intrinsics.checkNotNullExpressionValue(out, "array(...)");

        return out;
    }

    /** Parses a JSON packet (first byte 1); null if it is not one or fails the "k" check. */
    public static JsonObject parseControl(byte[] data) {

        // The empty check stops data[0] from throwing on a zero-length array.
        if (data.length == 0 || data[0] != 1) return null;

        try {
            JsonObject obj;
            // The type byte is dropped before the remainder is decoded as UTF-8 JSON.
            JsonElement element = jsonCodec.parseToJsonElement(kotlin.text.StringsKt.decodeToString(ArraysKt.copyOfRange(data, 1, data.length)));
            Intrinsics.checkNotNullParameter(element, "<this>");

            if (element  instanceof JsonObject) {
                obj = (JsonObject) element;
            } else {
                obj = null;
            }
            // A non-object reaches a throw, and the catch below turns it into a null result.
            if (obj == null) {
                pb.m_2.d(element, "JsonObject");
                throw null;
            }

            JsonElement k = (JsonElement) obj.get("k");
            // Objects without "k", or whose "k" fails the check, fall through to null.
            if (k != null && kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(k).isString()) return obj;

        } catch (Exception ignored) {

        }

        return null;
    }

    /**
     * Parses a type-2 packet of at least 16 bytes; null otherwise.
     */
    public static DrawCommand parseHeader(byte[] toParse) {

        // Bytes 1 to 4 are an unsigned int, byte 6 an unsigned byte, bit 0 of byte 7 a flag, bytes
        // 8 to 15 four unsigned shorts, and everything from byte 16 on is payload.
        if (toParse.length >= 16 && toParse[0] == 2) {

            ByteBuffer  buffer  = ByteBuffer.wrap(toParse);
            byte flags          = toParse[7];
            // toUnsignedLong keeps high values positive: bytes FF FF FF FF give 4294967295, not
            // -1.
            long deltaY         = Integer.toUnsignedLong(buffer.getInt(1));
            byte deltaXRaw      = toParse[5];

            int deltaY2         = toParse[6] & 0xff;
            boolean deltaX      = (flags & 1) != 0;

            // Masking with 0xffff maps each short into 0 to 65535.
            int deltaXRaw2 = buffer.getShort(8) & 0xffff;
            int dx         = buffer.getShort(10) & 0xffff;
            int dy         = buffer.getShort(12) & 0xffff;
            int dz         = buffer.getShort(14) & 0xffff;
            byte [] payload = ArraysKt.copyOfRange(toParse, 16, toParse.length);

            return new DrawCommand( deltaY,  deltaY2, deltaX,deltaXRaw2, dx, dy, dz, payload);
        } else {
            return null;
        }
    }

    /**
     * Parses a type-5 or type-6 packet of at least 20 bytes whose byte 16 is below a non-zero byte 17; null otherwise.
     */
    public static ScreenFrame parseExtendedHeader(byte[] toParse) {

        if (toParse.length >= 20) {

            byte head = toParse[0];

            if (head == 5 || head == 6) {

                ByteBuffer buf = ByteBuffer.wrap(toParse);
                byte flags = toParse[7];

                int deltaXRaw = toParse[16] & 0xff;
                int dx = toParse[17] & 0xff;

                // Byte 16 must be below a non-zero byte 17: 2 and 3 are accepted, 3 and 3 or
                // anything with 0 are rejected.
                if (dx != 0 && deltaXRaw < dx) {
                    byte b = flags;
                    long dy = Integer.toUnsignedLong(buf.getInt(1));

                    byte temp2 = toParse[6];
                    byte local = toParse[5];
                    // Bits 0, 1 and 2 of byte 7 become three separate flags.
                    boolean flag = (b & 1) != 0;
                    boolean flag2 = (b & 2) != 0;
                    boolean local2 =  (b & 4) != 0;

                    int local3 = buf.getShort(8) & 0xffff;
                    int temp = buf.getShort(10) & 0xffff;

                    buf.getInt(12);

                    // The payload begins after the 20-byte header.
                    byte[] data = ArraysKt.copyOfRange(toParse, 20, toParse.length);

                    return new ScreenFrame((long) dy, flag, flag2, local2, (int) local3, (int) temp, (int) deltaXRaw, (int) dx, data);
                }
            }
        }
        return null;
    }
}
