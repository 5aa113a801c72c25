/*
 * Builds the binding for activity_choice: a LinearLayout root with two images and a next button.
 * Both inflate overloads hand the inflated view to bind, which finds each child by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import us.elrevan.videochat.livevideocall.R;

/** View binding for layout activity_choice. */
public final class ChoiceBinding {
    public final LinearLayout root;
    public final AppCompatImageView boyImage;
    public final AppCompatImageView girlImage;
    public final MaterialButton btnNext;

    private ChoiceBinding(LinearLayout root, AppCompatImageView boyImage, AppCompatImageView girlImage, MaterialButton btnNext) {
        this.root = root;
        this.boyImage = boyImage;
        this.girlImage = girlImage;
        this.btnNext = btnNext;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ChoiceBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attach false.
        return inflate(inflater, null, false);
    }

    public static ChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach decides whether the inflater adds the layout to parent before bind runs.
        return bind(inflater.inflate(R.layout.activity_choice, parent, attach));
    }

    public static ChoiceBinding bind(View view) {
        // A child id missing from the layout leaves its field null, because bind does no null
        // check. A non-LinearLayout root throws ClassCastException.
        return new ChoiceBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.boyImage),
                ViewBindings.findChildViewById(view, R.id.girlImage), ViewBindings.findChildViewById(view, R.id.btnNext));
    }
}
