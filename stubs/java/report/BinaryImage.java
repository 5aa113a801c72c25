// Stand-in for a crash report's binary image entry and its builder.
package report;

public final class BinaryImage {
    public final String name, uuid;
    public final long size, baseAddress;

    BinaryImage(Builder b) {
        name = b.name;
        uuid = b.uuid;
        size = b.size;
        baseAddress = b.baseAddress;
    }

    public static final class Builder {
        public String name, uuid;
        public long size, baseAddress;

        public BinaryImage build() {
            return new BinaryImage(this);
        }
    }
}
