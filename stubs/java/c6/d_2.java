// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (AdLoader and its Builder).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

import android.content.Context;

public class d_2 {
    public final a_2 builder;

    d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        j_2.post(() -> {
            if (builder.listener != null) builder.listener.c(j_2.noFill());
        });
    }

    public static class a_2 {
        public final Context context;
        public final String adUnitId;
        public q6.b_2.c_2 nativeListener;
        public c_2 listener;
        public q6.c_2 options;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public a_2 b(q6.b_2.c_2 listener) {
            nativeListener = listener;
            return this;
        }

        public a_2 c(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 d(q6.c_2 options) {
            this.options = options;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
