// Stand-in for ExoPlayer's TsExtractor: its payload readers by PID and pending PMT count, which are
// private in the library.
package ads;

import android.util.SparseArray;

public class TransportStreamExtractor {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
    public int remainingPmtCount;
}
