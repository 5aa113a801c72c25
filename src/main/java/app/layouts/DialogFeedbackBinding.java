/*
 * Stores the root, the feedback input and three text views of one inflated feedback dialog.
 * Nothing is inflated or looked up in this class, and getRoot returns the stored root.
 */
package app.layouts;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding for layout dialog_feedback; ClickHandler looks the views up (edtFeedback is id layFeedback). */
public final class DialogFeedbackBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText edtFeedback;
    public final TextView txtCancel;
    public final TextView txtFeedback;
    public final TextView txtTitle;

    /**
     * Every view must already come from the inflated layout; this constructor only stores what it
     * is passed.
     */
    public DialogFeedbackBinding(ConstraintLayout root, AppCompatEditText edtFeedback, TextView txtCancel, TextView txtFeedback, TextView txtTitle) {
        this.root = root;
        this.edtFeedback = edtFeedback;
        this.txtCancel = txtCancel;
        this.txtFeedback = txtFeedback;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
