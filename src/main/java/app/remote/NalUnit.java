/*
 * One H.264 NAL unit cut from an Annex-B stream (RemoteUtils.readTextRun): its nal_unit_type
 * (low five bits of the header byte, e.g. 5 IDR slice, 7 SPS, 8 PPS) and its bytes from the header
 * on, without the start code.
 */
package app.remote;

public final class NalUnit {
    public final int type;
    public final byte[] data;

    public NalUnit(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
