/*
 * Handles clicks for three screens, choosing the behaviour by kind. With 0 it switches
 * GroupChatActivity between its chat layout and its sticker card. With 1 it shows an interstitial
 * ad from MatchNotFoundActivity. Any other value closes SettingsActivity's rate dialog and then,
 * depending on the stored rating, either opens a non-cancelable feedback dialog or the app's store
 * listing.
 */
package app.listeners

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.layouts.DialogFeedbackBinding
import androidx.appcompat.app.AppCompatActivity
import us.elrevan.videochat.livevideocall.R
import us.elrevan.videochat.livevideocall.activities.GroupChatActivity
import us.elrevan.videochat.livevideocall.activities.MatchNotFoundActivity
import us.elrevan.videochat.livevideocall.activities.SettingsActivity
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager

/**
 * kind must match owner's real class (0 for GroupChatActivity, 1 for MatchNotFoundActivity,
 * anything else for SettingsActivity), because onClick casts owner without checking and a mismatch
 * throws ClassCastException on the first click.
 */
class ClickHandler(
    val owner: AppCompatActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = owner as GroupChatActivity
                // The flag is flipped before anything else, so the icon, the visibilities and the
                // animation below all follow the new state; for example, going from chat to
                // stickers sets the flag to false and shows ic_keyboard.
                activity.isChatVisible = !activity.isChatVisible
                activity.binding.imgEmoji.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        if (activity.isChatVisible) R.drawable.ic_emoji else R.drawable.ic_keyboard
                    )
                )
                // Whichever panel is made visible is returned as targetView, so only that panel
                // plays the slide-in animation.
                val targetView = if (activity.isChatVisible) {
                    activity.binding.cardSticker.setVisibility(View.GONE)
                    activity.binding.loutChat.setVisibility(View.VISIBLE)
                    activity.binding.loutChat
                } else {
                    activity.binding.loutChat.setVisibility(View.GONE)
                    activity.binding.cardSticker.setVisibility(View.VISIBLE)
                    activity.binding.cardSticker
                }
                targetView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.right_to_left))
                // The soft keyboard is hidden while the sticker panel is shown
                val isKeyboardVisible = activity.binding.cardSticker.getVisibility() == 0
                // A visibility of 0 is View.VISIBLE, so the keyboard is hidden only after the
                // sticker branch above has run.
                if (isKeyboardVisible) {
                    val rootView = activity.binding.root
                    ((activity.getSystemService("input_method")) as InputMethodManager)
                        .hideSoftInputFromWindow(rootView.getWindowToken(), 0)
                }
            }
            1 -> {
                val activity = owner as MatchNotFoundActivity
                // Everything that should happen once the ad finishes is left to the
                // MatchNotFoundAdCallback built around this activity.
                AdDisplayManager.getInstance().showInterstitial(activity, MatchNotFoundAdCallback(activity))
            }
            else -> {
                val activity = owner as SettingsActivity
                // An open rate dialog is closed first, so it does not stay on screen beneath the
                // feedback dialog or behind the store screen.
                if (activity.rateDialog != null) {
                    val shown = activity.rateDialog!!.isShowing
                    if (shown) {
                        activity.rateDialog!!.dismiss()
                    }
                }
                // Any rating below five asks for feedback; five opens the store listing
                if (activity.rating != 5) {
                    // No parent is given, so the layout is inflated on its own and is only
                    // attached later through setView.
                    val dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_feedback, null, false)
                    // missingId always holds the ID being looked up, so the exception below names
                    // the first view that was not found; if txtCancel is absent, for example, it
                    // names R.id.txtCancel.
                    var missingId = R.id.layFeedback
                    val layFeedback = ViewBindings.findChildViewById<AppCompatEditText>(dialogView, R.id.layFeedback)
                    if (layFeedback != null) {
                        missingId = R.id.txtCancel
                        val txtCancel = ViewBindings.findChildViewById<TextView>(dialogView, R.id.txtCancel)
                        if (txtCancel != null) {
                            missingId = R.id.txtFeedback
                            val txtFeedback = ViewBindings.findChildViewById<TextView>(dialogView, R.id.txtFeedback)
                            if (txtFeedback != null) {
                                missingId = R.id.txtTitle
                                val txtTitle = ViewBindings.findChildViewById<TextView>(dialogView, R.id.txtTitle)
                                if (txtTitle != null) {
                                    val layout = dialogView as ConstraintLayout
                                    val dialogBinding = DialogFeedbackBinding(layout, layFeedback, txtCancel, txtFeedback, txtTitle)
                                    val dialog = AlertDialog.Builder(activity)
                                    // The builder is kept on the activity and read back from that
                                    // nullable field, so each later use is null-checked.
                                    activity.dialogBuilder = dialog
                                    dialog.setView(layout)
                                    val builder2 = activity.dialogBuilder
                                    if (builder2 != null) {
                                        builder2.setCancelable(false)
                                    }
                                    // Built after the flag, so the dialog is not cancelable.
                                    val builder = activity.dialogBuilder
                                    val checkAlertDialog = if (builder != null) builder.create() else null
                                    // The cancel and send handlers receive the created dialog,
                                    // which is null only if the builder field was empty.
                                    txtCancel.setOnClickListener(ViewClickHandler(checkAlertDialog, 1))
                                    txtFeedback.setOnClickListener(
                                        FeedbackSendClickListener(
                                            dialogBinding,
                                            activity,
                                            checkAlertDialog
                                        )
                                    )
                                    // Returning here skips the exception; the throw is reached
                                    // only when one of the four lookups fails.
                                    checkAlertDialog?.show()
                                    return
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + dialogView.getResources().getResourceName(missingId)
                    )
                } else {
                    // The market scheme is handled by an installed store app; if none can handle
                    // it, the catch below opens the web listing for the same package.
                    val uri = Uri.parse("market://details?id=" + activity.getPackageName())
                    val goToMarket = Intent("android.intent.action.VIEW", uri)
                    // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT
                    // together with MULTIPLE_TASK opens it in a separate task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    try {
                        activity.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        // This fallback is outside the try, so if no app can open the web address
                        // either, its ActivityNotFoundException propagates out of onClick.
                        activity.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())
                            )
                        )
                    }
                }
            }
        }
    }
}
