/*
 * Keeps one lazily created loader dialog. show builds a full-screen, transparent, non-cancellable
 * dialog only when none is showing, so repeated calls don't stack dialogs, and dismiss closes it
 * if it is showing.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import us.elrevan.videochat.livevideocall.R;

public final class LoaderDialog {

    public AppCompatDialog dialog;
    public static LoaderDialog instance;

    public static LoaderDialog getInstance() {
        if (instance == null) {
            instance = new LoaderDialog();
        }
        return instance;
    }

    public final void show(Context context) {
        if (dialog == null || !dialog.isShowing()) {
            // A dismissed dialog is replaced by a new one tied to the context given now.
            dialog = new AppCompatDialog(context, 0);
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loader_dialog);
            // Back presses and outside taps can't close it; only dismiss does.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    public final void dismiss() {
        try {
            if (dialog == null) {
                Log.w("msg", "");
            } else {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
