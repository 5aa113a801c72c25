// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (RequestConfiguration).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

import java.util.List;

public class m_2 {
    public final List<String> testDeviceIds;

    public m_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
