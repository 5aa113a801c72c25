// Stand-in for the crash report JSON serializer.
package serialization;

import encoders.DataEncoder;

public final class ReportSerializer {
    public static final DataEncoder JSON = String::valueOf;
}
