/*
 * Typed holder for the rate dialog's views: root, rate button, emoji image, five star images in
 * order, title and message. The views are passed in already found, and none is checked for null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding for layout dialog_rateus; MultiActionClickListener looks the views up. */
public final class RatingDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnRate;
    public final ImageView imgEmoji;
    /**
     * The five stars are numbered 1 to 5 from first to last.
     */
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;
    public final TextView txtTitle;
    public final TextView txtMessage;

    /**
     * Stores the ten views as given. Nothing is inflated or looked up here.
     */
    public RatingDialogBinding(ConstraintLayout root, MaterialButton btnRate, ImageView imgEmoji, ImageView imgStar1,
            ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5, TextView txtTitle, TextView txtMessage) {
        this.root = root;
        this.btnRate = btnRate;
        this.imgEmoji = imgEmoji;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
        this.txtTitle = txtTitle;
        this.txtMessage = txtMessage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
