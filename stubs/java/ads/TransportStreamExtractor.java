// Stand-in for ExoPlayer's TsExtractor: payload readers by PID and the pending PMT count.
package ads;

import android.util.SparseArray;

public class TransportStreamExtractor {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
    public int remainingPmtCount;
}
