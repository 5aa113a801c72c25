// Stand-in for Firebase common's registrar: the app-name lookup BlobInfoCodec's branch calls.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return context.getPackageName();
    }
}
