// Stand-in for androidx.core's ContentInfoCompat builders (platform and compat), as
// MultiCallback's input-content branch names them.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentPayload {
    public final ClipData clip;
    public final int source;
    public Uri link;
    public Bundle extras;

    ContentPayload(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public abstract static class Builder {
        final ContentPayload payload;

        Builder(ClipData clip, int source) {
            payload = new ContentPayload(clip, source);
        }

        public void setLink(Uri link) {
            payload.link = link;
        }

        public void setExtras(Bundle extras) {
            payload.extras = extras;
        }

        public ContentPayload build() {
            return payload;
        }
    }

    public static final class PlatformBuilder extends Builder {
        public PlatformBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }

    public static final class CompatBuilder extends Builder {
        public CompatBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
