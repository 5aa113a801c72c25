/*
 * Wraps an inflated item_banner root so an adapter can keep it as one typed object.
 */
package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import us.elrevan.videochat.livevideocall.R;

/**
 * View binding for layout item_banner, the banner slot of the room lists.
 */
public final class ItemBannerBinding {
    public final ConstraintLayout root;

    public ItemBannerBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the RecyclerView adds
        // the row itself.
        return bind(inflater.inflate(R.layout.item_banner, parent, false));
    }

    public static ItemBannerBinding bind(View view) {
        // The root is cast straight to ConstraintLayout, so a root of any other type throws
        // ClassCastException.
        return new ItemBannerBinding((ConstraintLayout) view);
    }
}
