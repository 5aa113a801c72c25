// Stand-in for ExoPlayer's ParsableBitArray: reads big-endian bit fields.
package ads;

public class BitReader {
    public final byte[] data;
    int bitOffset;

    public BitReader(byte[] data, int limit) { this.data = data; }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitOffset++) {
            value = (value << 1) | ((data[bitOffset >> 3] >> (7 - (bitOffset & 7))) & 1);
        }
        return value;
    }

    public void skipBits(int count) { bitOffset += count; }
}
