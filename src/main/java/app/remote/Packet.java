/*
 * Pairs an integer kind with a raw payload; neither is checked.
 */
package app.remote;

public final class Packet {
    public final int kind;

    public final byte[] payload;

    public Packet(int i, byte[] payload) {
        this.kind = i;
        this.payload = payload;
    }
}
