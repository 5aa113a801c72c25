/*
 * Builds the binding for activity_gender, keeping the root, the two images and the next button.
 * Both inflate overloads end in bind, which finds the children by id. The root must be a
 * LinearLayout.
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

/** View binding for layout activity_gender. */
public final class ActivityGenderBinding {
    public final LinearLayout root;
    public final AppCompatImageView maleImage;
    public final AppCompatImageView femaleImage;
    public final MaterialButton btnNext;

    private ActivityGenderBinding(LinearLayout root, AppCompatImageView maleImage, AppCompatImageView femaleImage, MaterialButton btnNext) {
        this.root = root;
        this.maleImage = maleImage;
        this.femaleImage = femaleImage;
        this.btnNext = btnNext;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityGenderBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, as when the root is set as the activity's content view.
        return inflate(inflater, null, false);
    }

    public static ActivityGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, the inflater adds the layout to parent before bind runs.
        return bind(inflater.inflate(R.layout.activity_gender, parent, attach));
    }

    public static ActivityGenderBinding bind(View view) {
        // findChildViewById returns null for an id absent from the layout. Nothing here throws,
        // unlike ChatLayoutBinding, so a missing child shows up as a null field.
        return new ActivityGenderBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.maleImage),
                ViewBindings.findChildViewById(view, R.id.femaleImage), ViewBindings.findChildViewById(view, R.id.btnNext));
    }
}
