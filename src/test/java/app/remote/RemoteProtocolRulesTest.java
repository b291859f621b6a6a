package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.ApiClient;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

/** The remote session's packet layouts, and how a closed socket ends the session. */
public class RemoteProtocolRulesTest {
    /** Type, timestamp FF FF FF FE, flags 6 (not key frame, last), 1920 x 1080, chunk index and count. */
    private static byte[] chunk(int type, int length, int index, int count) {
        return ByteBuffer.allocate(length).put((byte) type).putInt(0xFFFFFFFE).put(7, (byte) 6)
            .putShort(8, (short) 1920).putShort(10, (short) 1080).put(16, (byte) index).put(17, (byte) count).array();
    }

    @Test
    public void packetParsersRejectWrongTypeShortHeadersAndBadChunkIndex() {
        assertNull(PacketCodec.parseControl(new byte[0]));
        assertNull(PacketCodec.parseControl("\u0001[\"k\"]".getBytes()));
        assertNull(PacketCodec.parseControl("\u0001{\"k\":5}".getBytes()));

        assertNull(PacketCodec.parseHeader(new byte[15]));
        DrawCommand draw = PacketCodec.parseHeader(ByteBuffer.allocate(18).put((byte) 2).putInt(-1).put(6, (byte) 200)
            .put(7, (byte) 1).putShort(8, (short) -1).array());
        // read unsigned: FF FF FF FF, C8, FF FF
        assertEquals(Arrays.asList(4294967295L, 200, true, 65535, 2),
            Arrays.asList(draw.frameId, draw.kind, draw.ack, draw.x, draw.data.length));

        assertNull(PacketCodec.parseExtendedHeader(chunk(5, 19, 0, 3)));
        assertNull(PacketCodec.parseExtendedHeader(chunk(7, 22, 0, 3)));
        assertNull(PacketCodec.parseExtendedHeader(chunk(5, 22, 3, 3)));
        assertNull(PacketCodec.parseExtendedHeader(chunk(6, 22, 0, 0)));
        ScreenFrame frame = PacketCodec.parseExtendedHeader(chunk(6, 22, 2, 3));
        assertEquals(Arrays.asList(4294967294L, false, true, 1920, 1080, 2, 3, 2), Arrays.asList(frame.timestamp,
            frame.keyFrame, frame.last, frame.width, frame.height, frame.index, frame.count, frame.data.length));
    }

    /** A socket that does nothing; the session only compares it by identity. */
    private static final class QuietSocket implements okhttp3.WebSocket {
        public okhttp3.Request request() { return null; }
        public long queueSize() { return 0; }
        public boolean send(String text) { return true; }
        public boolean send(okio.ByteString bytes) { return true; }
        public boolean close(int code, String reason) { return true; }
        public void cancel() { }
    }

    private static Status2 endAfter(String bye, int closeCode) {
        RemoteSession session = new RemoteSession(new ApiClient("http://127.0.0.1:9", new PairingResponse("unused"), new ClientSigner()),
            "pc", "screen", new PcListener() { });
        QuietSocket socket = new QuietSocket();
        session.socket = socket;
        SocketListener listener = new SocketListener(session);
        // a replaced socket's messages and close are ignored
        listener.onMessage(new QuietSocket(), "{\"t\":\"bye\",\"reason\":\"stale\"}");
        session.onSocketClosed(new QuietSocket(), 4001);
        assertFalse(session.closed);
        if (bye != null) {
            listener.onMessage(socket, "{\"t\":\"bye\"" + bye + "}");
        }
        session.onSocketClosed(socket, closeCode);
        assertTrue(session.closed);
        return session.state.getValue();
    }

    @Test
    public void closedSocketEndsWithTheByeReasonOrTheCloseCodesOwn() {
        Status2 replaced = endAfter(null, 4001);
        assertEquals(Phase.ENDED, replaced.phase);
        assertEquals("replaced_elsewhere", replaced.reason);
        assertEquals("ended", endAfter(null, 1000).reason);
        // a bye ends the session whatever the code (1006 alone would reconnect)
        assertEquals("ended", endAfter("", 1006).reason);
        Status2 refused = endAfter(",\"reason\":\"refused\",\"detail\":\"too_many:3\"", 1006);
        assertEquals("refused", refused.reason);
        assertEquals("too_many:3", refused.code);
        assertNull(endAfter(",\"reason\":\"refused\",\"detail\":\"Bad Value\"", 4000).code);
        assertNull(endAfter(",\"reason\":\"busy\",\"detail\":\"x\"", 4000).code);
    }
}
