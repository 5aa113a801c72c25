// Stand-in for a library saved-state listener, as ConfigUpdateTask's branch calls it.
package lifecycle;

import android.os.Bundle;

public interface StateListener {
    void restoreState(Bundle bundle);
}
