// Stand-in for Firebase crash reports' JSON transform: its encoder and the reader step.
package parsing;

import android.util.JsonReader;

import java.io.IOException;

import encoders.DataEncoder;

public final class JsonTransform {
    public static final DataEncoder ENCODER = String::valueOf;

    public interface ResultTransformer {
        Object readJson(JsonReader reader) throws IOException;
    }
}
