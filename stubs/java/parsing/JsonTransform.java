// Stand-in for Firebase crash reports' JSON transform: the reader step.
package parsing;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonTransform {
    public interface ResultTransformer {
        Object readJson(JsonReader reader) throws IOException;
    }
}
