// Stand-in for a crash report: the charset its text fields use.
package report;

import java.nio.charset.Charset;

public class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
