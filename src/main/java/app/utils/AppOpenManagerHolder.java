/*
 * Static holder for a single AppOpenManager reference, plus helpers for a short toast and a
 * drawable lookup.
 */
package app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import us.elrevan.videochat.livevideocall.admanager.AppOpenManager;

/**
 * Holds the process's one AppOpenManager, and the small view helpers the screens share.
 */
public final class AppOpenManagerHolder {
    /**
     * A plain static field: it stays null until some code assigns it, and nothing guards reads or
     * writes.
     */
    public static AppOpenManager appOpenManager;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static Drawable getDrawable(int id, Context context) {
        // ContextCompat resolves the drawable the same way across platform levels.
        return ContextCompat.getDrawable(context, id);
    }
}
