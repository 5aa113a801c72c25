// Stand-in for a library JSON reading step (a_2) and its default reader (d), as JsonFieldMapper names them.
package da;

import android.util.JsonReader;

import java.io.IOException;

public final class b_2 {
    public interface a_2 {
        Object b(JsonReader reader) throws IOException;
    }

    public static Object d(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
