// Stand-in for androidx.core's ViewCompat.performReceiveContent: no receiver here, so the whole
// payload is handed back unconsumed.
package content;

import android.view.View;

public final class ViewContent {
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        return payload;
    }
}
