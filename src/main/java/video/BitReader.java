/*
 * Reads an H.264 RBSP (emulation-prevention bytes already removed) bit by bit, most significant
 * bit first: fixed-width fields, single flags and the Exp-Golomb codes ue(v) and se(v) that
 * parameter sets use. Reading past the end gives zero bits.
 */
package video;

public final class BitReader {
    public final byte[] data;
    public int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public final int readBit() {
        int index = this.position >> 3;
        int bit = index < this.data.length ? (this.data[index] >> (7 - (this.position & 7))) & 1 : 0;
        this.position++;
        return bit;
    }

    public final int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | readBit();
        }
        return value;
    }

    /** Unsigned Exp-Golomb: leading zeros n, a one, then n bits; the value is 2^n - 1 + those bits. */
    public final int readUe() {
        int zeros = 0;
        while (readBit() == 0 && zeros < 32) {
            zeros++;
        }
        if (zeros == 0) return 0;
        return (int) ((1L << zeros) - 1 + readBits(zeros));
    }

    /** Signed Exp-Golomb: ue values 1, 2, 3, 4 ... map to 1, -1, 2, -2 ... */
    public final int readSe() {
        int k = readUe();
        return (k & 1) != 0 ? (k + 1) / 2 : -(k / 2);
    }
}
