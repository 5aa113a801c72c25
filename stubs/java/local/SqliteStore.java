// Stand-in for Firebase transport's SQLite store: the flag PayloadCodec's branch reads.
package local;

public final class SqliteStore {
    public static final int FLAG = 0;
}
