// Stand-in for Firebase transport's row-to-context cursor function.
package persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class ContextRowReader implements EventStore.Function {
    public static final ContextRowReader INSTANCE = new ContextRowReader();

    @Override
    public Object apply(Object input) {
        Cursor c = (Cursor) input;
        List<Long> ids = new ArrayList<>();
        while (c.moveToNext()) ids.add(c.getLong(0));
        return ids;
    }
}
