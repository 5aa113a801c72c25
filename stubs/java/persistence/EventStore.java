// Stand-in for Firebase transport's SQLiteEventStore (com.google.android.datatransport.runtime
// .scheduling.persistence): its clock, the dropped-event record and the cursor helper.
package persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public abstract class EventStore {
    public Clock clock;

    public abstract void recordDropped(int count, LogEventDropped.Reason reason, String logSource);

    // Applies the function to the cursor and closes it.
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function { Object apply(Object input); }

    public interface Producer { Object getDatabase(); }

    public interface Clock { long getTime(); }
}
