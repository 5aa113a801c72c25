// Stand-in for the crash report JSON serializer.
package serialization;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;

public final class ReportSerializer {
    public static final DataEncoder JSON = new DataEncoder() {
        @Override
        public String encode(Object value) {
            // Gives String.valueOf(value), not the JSON that the real report encoder writes.
            return String.valueOf(value);
        }

        @Override
        public void encode(Object value, Writer writer) throws IOException {
            writer.write(encode(value));
        }
    };
}
