/*
 * Pairs a byte array with an offset and length, storing the array reference as given.
 */
package app.sydarel.ui;

public final class ByteSlice {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
