// Stand-in for a crash report's file entry and its builder.
package report;

public final class FileEntry {
    public final String filename;
    public final byte[] contents;

    FileEntry(Builder b) {
        filename = b.filename;
        contents = b.contents;
    }

    public static final class Builder {
        String filename;
        byte[] contents;

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            this.contents = contents;
            return this;
        }

        /**
         * Builds even with fields left unset, where the real builder throws.
         */
        public FileEntry build() {
            return new FileEntry(this);
        }
    }
}
