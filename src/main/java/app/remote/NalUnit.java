/*
 * Pairs an integer kind with a raw payload; neither is checked. One H.264 NAL unit cut from an
 * Annex-B stream (RemoteUtils.readTextRun): its nal_unit_type and its bytes without the start code.
 */
package app.remote;

public final class NalUnit {
    public final int kind;

    public final byte[] payload;

    public NalUnit(int i, byte[] payload) {
        this.kind = i;
        this.payload = payload;
    }
}
