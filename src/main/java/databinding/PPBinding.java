/*
 * Builds the binding for activity_pp: the root, the two agreement checkboxes and the next button.
 * All factories pass through bind, which looks up each child by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import us.elrevan.videochat.livevideocall.R;

/** View binding for layout activity_pp (the privacy screen). */
public final class PPBinding {
    public final LinearLayout root;
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatCheckBox policyCheckBox;
    public final MaterialButton btnNext;

    private PPBinding(LinearLayout root, AppCompatCheckBox termsCheckBox, AppCompatCheckBox policyCheckBox, MaterialButton btnNext) {
        this.root = root;
        this.termsCheckBox = termsCheckBox;
        this.policyCheckBox = policyCheckBox;
        this.btnNext = btnNext;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PPBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attach false, for use as an activity's content view.
        return inflate(inflater, null, false);
    }

    public static PPBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, the inflated layout joins parent before its children are looked up.
        return bind(inflater.inflate(R.layout.activity_pp, parent, attach));
    }

    public static PPBinding bind(View view) {
        // Each lookup returns null when the id is not in the view, and that null is stored as is.
        // The root must be a LinearLayout or the cast throws.
        return new PPBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.termsCheckBox),
                ViewBindings.findChildViewById(view, R.id.policyCheckBox), ViewBindings.findChildViewById(view, R.id.btnNext));
    }
}
