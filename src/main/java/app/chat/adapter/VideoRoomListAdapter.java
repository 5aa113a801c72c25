/*
 * Binds a shared List<Object> in which each element's class chooses the row type. ChatRoomItem
 * rows are filled from the item plus onlineCounts. SystemMessageItem rows use the banner layout
 * with nothing bound, and every other element becomes a native ad row. Room rows are built by
 * checking each required child view in turn and failing with the missing view's resource name. A
 * click on a room card goes to HolderClickListener, and an "online" payload refreshes only the
 * counter.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import java.util.List;
import java.util.Objects;

import layouts.ItemNativeAdBinding;

import ads.AdPrefs;

import app.model.SystemMessageItem;

import app.randomchat.ChatRoomItem;

import banner.ItemBannerBinding;

import roombinding.ItemRoomBinding;

import us.elrevan.videochat.livevideocall.R;

import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

import androidx.viewbinding.ViewBindings;

/**
 * Adapter for a mixed list in which room rows, native ad rows and system message rows share one
 * list and one position space.
 */
public final class VideoRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for ad loading and preference reads; inflation uses the parent's context instead.
     */
    public final Context context;
    public final List<Object> items;
    /**
     * Read at the same index as items when a room row is bound, so it must be at least as long as
     * the room positions it serves.
     */
    public final int[] onlineCounts;
    public OnRoomActionListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnRoomActionListener {
        void onRoomAction(ChatRoomItem item, int on, int position);
    }

    /**
     * onlineCounts is also kept by reference, so values written into the array appear on the next
     * bind or "online" payload.
     */
    public VideoRoomListAdapter(Context context, int[] onlineCounts, List<?> items) {
        this.context = context;
        this.onlineCounts = onlineCounts;
        // The caller's list is kept by reference and is not copied, so later changes to it need
        // matching notify calls.
        this.items = (List<Object>) items;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a room, 2 is a system message, and anything else, including null, is 1 and
        // gets an ad row.
        return items.get(position) instanceof ChatRoomItem ? 0 : (items.get(position) instanceof SystemMessageItem ? 2 : 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context, so row views take the RecyclerView's context rather
        // than the stored one.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        // Type 0 builds its binding by hand from the inflated view; the other types use their
        // binding classes' own inflate methods.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_room, parent, false);
            // id of the required view checked last, reported if it is missing
            int missingId = R.id.imgOnline;
            // imgOnline and txtName are only checked for presence and are not kept in the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgOnline) != null) {
                // Example: if imgOnline and imgRoomNo exist but imgRoomPattern is null, the chain
                // falls through with missingId set to imgRoomPattern.
                missingId = R.id.imgRoomNo;
                AppCompatTextView roomNo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.imgRoomNo);
                if (roomNo != null) {
                    missingId = R.id.imgRoomPattern;
                    SimpleDraweeView roomPattern = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.imgRoomPattern);
                    if (roomPattern != null) {
                        // The root itself is the card, so it is passed both as the root view and
                        // as cardRoom.
                        MaterialCardView card = (MaterialCardView) view;
                        missingId = R.id.txtCountry;
                        AppCompatTextView country = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtCountry);
                        if (country != null) {
                            missingId = R.id.txtName;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtName) != null) {
                                missingId = R.id.txtOnline;
                                TickerView online = (TickerView) ViewBindings.findChildViewById(view, R.id.txtOnline);
                                if (online != null) {
                                    // The card appears twice: as the holder's rootView and as
                                    // cardRoom, which later gets the click listener.
                                    ItemRoomBinding binding = new ItemRoomBinding(card, roomNo, roomPattern, card, country, online);
                                    return new RoomViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; missingId then names that view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType != 2) {
            // The native load starts when the holder is created. onBindViewHolder ignores ad
            // holders, so a recycled ad row is not loaded again.
            ItemNativeAdBinding ad = ItemNativeAdBinding.inflate(inflater, parent);
            AdDisplayManager.getInstance().loadNativeAd(context, ad.adContainer, ad.nativeAdLayout);
            viewHolder = new AdViewHolder(ad);
        } else {
            // Message rows get the banner layout, but no SystemMessageItem content is ever bound
            // to it.
            ItemBannerBinding binding = ItemBannerBinding.inflate(inflater, parent);
            viewHolder = new PlaceholderViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only room holders are bound; ad and message holders keep whatever was set up when they
        // were created.
        if (holder instanceof RoomViewHolder) {
            // The item index comes from the holder, not from the position argument, and the same
            // index reads onlineCounts.
            ChatRoomItem model = (ChatRoomItem) items.get(((RoomViewHolder) holder).getAdapterPosition());
            String name = model.roomNo;
            String country = model.title;
            // roomImg is appended directly to the stored videoRoomUrl value, e.g. prefix P and
            // roomImg a.png give the URI Pa.png, with no separator added.
            String banner = model.roomImg;

            ((RoomViewHolder) holder).binding.imgRoomPattern.setImageURI(AdPrefs.getString(context, AdPrefs.videoRoomUrl) + banner);
            ((RoomViewHolder) holder).binding.imgRoomNo.setText(name);
            ((RoomViewHolder) holder).binding.txtCountry.setText(country);
            ((RoomViewHolder) holder).binding.txtOnline.setText(String.valueOf(onlineCounts[((RoomViewHolder) holder).getAdapterPosition()]));

            ((RoomViewHolder) holder).binding.cardRoom.setOnClickListener(new HolderClickListener(this, holder));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With payloads, only an "online" payload has an effect, and it updates just the counter;
        // other views and non-room holders stay as they are.
        if (!payloads.isEmpty()) {
            if (holder instanceof RoomViewHolder) {
                for (Object payload : payloads) {
                    // Objects.equals also accepts a null payload, and only the exact string online
                    // triggers the counter update.
                    if (Objects.equals(payload, "online")) {
                        ((RoomViewHolder) holder).binding.txtOnline.setText(String.valueOf(onlineCounts[((RoomViewHolder) holder).getAdapterPosition()]));
                    }
                }
            }
        } else onBindViewHolder(holder, position);
    }

    /**
     * Holds only the root; the ad content lives in the views passed to loadNativeAd at creation.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(@NonNull ItemNativeAdBinding view) {
            super(view.root);
        }
    }

    /**
     * Root-only holder used for SystemMessageItem rows.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(ItemBannerBinding view) {
            super(view.root);
        }
    }

    public static final class RoomViewHolder extends RecyclerView.ViewHolder {
        public ItemRoomBinding binding;

        public RoomViewHolder(@NonNull ItemRoomBinding view) {
            // rootView is the MaterialCardView that was passed first to ItemRoomBinding.
            super(view.rootView);
            binding = view;
        }
    }
}
