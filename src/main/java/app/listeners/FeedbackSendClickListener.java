/*
 * Checks the feedback text typed in a dialog and, when it is not empty, closes the dialog and
 * hands the text to an email app through a mailto intent.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.AdPrefs;

import app.layouts.DialogFeedbackBinding;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

/**
 * Listener for feedback send button
 */
public final class FeedbackSendClickListener implements View.OnClickListener {
    public final DialogFeedbackBinding feedbackBinding;
    public final SettingsActivity activity;
    public final AlertDialog feedbackDialog;

    public FeedbackSendClickListener(DialogFeedbackBinding feedbackBinding, SettingsActivity activity,
                                      AlertDialog feedbackDialog) {
        this.feedbackBinding = feedbackBinding;
        this.activity = activity;
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf turns the editable text into a plain string; no trimming is done, so only
        // a completely empty field is rejected.
        final String feedback = String.valueOf(feedbackBinding.edtFeedback.getText());

        if (feedback.length() == 0) {
            Toast.makeText(activity, "Please write feedback", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog reference is optional; when it is null the email intent is still sent.
            if (feedbackDialog != null) {
                feedbackDialog.dismiss();
            }

            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and
            // recipient, subject and body go in as extras; the subject is the app_name string
            // followed by " App Feedback".
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            emailIntent.setData(Uri.parse("mailto:"));
            // The recipient is the config's feedBackId entry.
            emailIntent.putExtra("android.intent.extra.EMAIL",
                    new String[]{AdPrefs.getString(activity, AdPrefs.feedBackId)});
            emailIntent.putExtra("android.intent.extra.SUBJECT",
                    activity.getResources().getString(R.string.app_name) + " App Feedback");
            emailIntent.putExtra("android.intent.extra.TEXT", feedback);
            activity.startActivity(emailIntent);
        }
    }
}
