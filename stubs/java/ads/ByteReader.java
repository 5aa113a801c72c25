// Stand-in for ExoPlayer's ParsableByteArray: the members the PAT reader uses.
package ads;

public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public int readUnsignedByte() { return data[position++] & 0xFF; }

    public void skipBytes(int count) { position += count; }

    // Copies count bytes into the bit reader and rewinds it.
    public void readInto(BitReader bits, int count) {
        System.arraycopy(data, position, bits.data, 0, count);
        position += count;
        bits.bitOffset = 0;
    }
}
