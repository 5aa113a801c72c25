/*
 * Wraps the views of the native ad row. inflate builds the layout without attaching it and hands
 * it to bind, which takes the root as a FrameLayout and looks up the two ad containers by id. A
 * container missing from the layout leaves its field null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;

import us.elrevan.videochat.livevideocall.R;

/**
 * View binding for layout item_native_ad, the native ad slot of the room lists: one container per
 * network.
 */
public final class ItemNativeAdBinding {
    public final FrameLayout root;
    public final FrameLayout adContainer;
    public final NativeAdLayout nativeAdLayout;

    public ItemNativeAdBinding(FrameLayout root, FrameLayout adContainer, NativeAdLayout nativeAdLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.nativeAdLayout = nativeAdLayout;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ItemNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller, such as
        // a RecyclerView, attaches the view itself.
        return bind(inflater.inflate(R.layout.item_native_ad, parent, false));
    }

    public static ItemNativeAdBinding bind(View view) {
        // The cast throws ClassCastException if the root is not a FrameLayout; each lookup returns
        // null when no child carries the id.
        return new ItemNativeAdBinding((FrameLayout) view, ViewBindings.findChildViewById(view, R.id.ad_container),
                ViewBindings.findChildViewById(view, R.id.native_ad_layout));
    }
}
