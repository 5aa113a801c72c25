/*
 * Handles three clicks chosen by index. On the choice screen it marks the girl option as chosen.
 * On the call screen it opens the report menu anchored to the tapped view. On settings it opens
 * the link stored under ppLink in an external viewer. Each branch casts target to the activity
 * type it needs, so a mismatched host fails with ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.AdPrefs;

import androidx.core.content.ContextCompat;

import databinding.ChoiceBinding;

import handlers.ReportMenuHandler;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuInflater;

import androidx.appcompat.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.ChoiceActivity;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 is the choice screen, 1 is the report menu, and any other value is the settings link.
     */
    public final int index;
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ChoiceActivity choiceActivity = (ChoiceActivity) target;
                Intrinsics.checkParameterIsNotNull(choiceActivity, "this$0");
                choiceActivity.genderSelected = true;
                ChoiceBinding binding = choiceActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.boyImage.setImageDrawable(ContextCompat.getDrawable(choiceActivity, R.drawable.boy));
                // Mirrors the boy branch in ActivityClickListener2: the girl image gets the
                // selected drawable and the boy image is reset.
                binding.girlImage.setImageDrawable(ContextCompat.getDrawable(choiceActivity, R.drawable.girl_selected));
                break;
            case 1:
                LiveVideoCallActivity callActivity = (LiveVideoCallActivity) target;
                Intrinsics.checkParameterIsNotNull(callActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The menu anchors to the clicked view, which must be non-null here.
                PopupMenu popupMenu = new PopupMenu(callActivity, view);
                new MenuInflater(callActivity).inflate(R.menu.report_menu, popupMenu.getMenu());
                // Taps on menu items are handled by ReportMenuHandler with the call activity.
                popupMenu.setOnMenuItemClickListener(new ReportMenuHandler(callActivity));
                popupMenu.show();
                return;
            default:
                Context context = (SettingsActivity) target;
                Intrinsics.checkParameterIsNotNull(context, "this$0");
                try {
                    // Prefs are initialised before ppLink is read.
                    AdPrefs.initPrefs(context);
                    Uri uri = Uri.parse(AdPrefs.getString(context, AdPrefs.ppLink));
                    // Starts a VIEW intent for the stored URI; the system picks the app that
                    // handles it.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    public OptionClickListener(AppCompatActivity activityHost, int i) {
        this.index = i;
        this.target = activityHost;
    }
}
