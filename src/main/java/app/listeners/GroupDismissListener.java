/*
 * Stateless dialog button handler that only dismisses the dialog it was clicked in; one shared
 * instance serves every dialog.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

public final class GroupDismissListener implements DialogInterface.OnClickListener {
    public static final GroupDismissListener instance = new GroupDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
