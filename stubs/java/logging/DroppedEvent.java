// Stand-in for Firebase transport's LogEventDropped (com.google.android.datatransport.runtime.firebase.transport).
package logging;

public final class DroppedEvent {
    public enum Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
