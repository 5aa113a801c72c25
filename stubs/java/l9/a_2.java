// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (one-item list helper).
// Plain, no network: every load answers "no fill" on the main thread.
package l9;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static <T> List<T> z(T item) {
        return Collections.singletonList(item);
    }
}
