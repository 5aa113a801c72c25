/*
 * Shows the list of group chat rooms mixed with ad rows. The shared item list holds different
 * objects: a RandomGroupChatRoom becomes a room card (type 0), a SystemMessageItem becomes a
 * banner row (type 2), and any other object becomes a native ad row (type 1). The online count for
 * each row comes from the viewerCounts array at the same position. The payload overload of
 * onBindViewHolder lets a caller refresh just that count by notifying with the payload "online".
 * Tapping a card goes through a RoomClickListener to the listener field, which the caller sets.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import java.util.List;
import java.util.Objects;

import layouts.ItemNativeAdBinding;
import banner.ItemBannerBinding;
import bindings.ItemGroupRoomBinding;
import ads.AdPrefs;
import state.AppState;
import app.randomchat.RandomGroupChatRoom;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;
import app.model.SystemMessageItem;

public final class GroupRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to read the room image base URL from AdPrefs and to load native ads.
     */
    public final Context context;
    /**
     * Indexed by the same position as items, ad rows included, so it must be at least as long as
     * items. The array is kept by reference, so a caller can change counts in place and then
     * notify with "online".
     */
    public final int[] viewerCounts;
    public final List<Object> items;
    /**
     * May stay null; RoomClickListener checks it at click time and then drops the tap.
     */
    public GroupRoomAdapter.OnGroupRoomClickListener listener;

    public GroupRoomAdapter(Context context, int[] onlineCounts, List<? extends Object> items) {
        this.context = context;
        this.viewerCounts = onlineCounts;
        // The caller's list is kept as is with an unchecked cast, so later changes to it are seen
        // here and need matching notify calls.
        this.items = (List<Object>) items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Rooms are checked first, then banner items; everything else is treated as a native ad.
        return this.items.get(position) instanceof RandomGroupChatRoom ? 0 : (this.items.get(position) instanceof SystemMessageItem ? 2 : 1);
    }

    public static final class GroupRoomHolder extends RecyclerView.ViewHolder {
        public ItemGroupRoomBinding binding;
        public GroupRoomHolder(ItemGroupRoomBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Banner and native ad holders keep no binding because bind never touches them.
     */
    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public BannerHolder(ItemBannerBinding binding) {
            super(binding.root);
        }
    }

    public static final class NativeAdHolder extends RecyclerView.ViewHolder {
        public NativeAdHolder(ItemNativeAdBinding binding) {
            super(binding.root);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only room cards are filled in; banner and native ad rows keep whatever they got when
        // created.
        if (holder instanceof GroupRoomHolder) {
            GroupRoomHolder roomHolder = (GroupRoomHolder) holder;
            RandomGroupChatRoom randomGroupChatRoom = (RandomGroupChatRoom) this.items.get(roomHolder.getAdapterPosition());
            // Image URL is the group room base string from AdPrefs with the room's image name
            // appended.
            roomHolder.binding.imgRoomPattern.setImageURI(AdPrefs.getString(this.context, AdPrefs.groupChatRoomUrl) + randomGroupChatRoom.roomImg);
            roomHolder.binding.txtRoomNo.setText(randomGroupChatRoom.name);
            roomHolder.binding.txtCountry.setText(randomGroupChatRoom.country);
            roomHolder.binding.txtTitle.setText(randomGroupChatRoom.title);
            // Reads the count at the holder's current adapter position, the same index used for
            // the room itself.
            roomHolder.binding.txtOnline.setText(String.valueOf(this.viewerCounts[roomHolder.getAdapterPosition()]));
            // A new listener is attached on every bind and captures this room, so a recycled card
            // always reports the room it currently shows.
            roomHolder.binding.cardRoom.setOnClickListener(new RoomClickListener(this, randomGroupChatRoom));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // When payloads are present no full rebind happens: each "online" payload rewrites only
        // the count, other payloads are ignored, and non-room rows do nothing at all.
        if (!payloads.isEmpty()) {
            if (holder instanceof GroupRoomHolder) {
                for (Object obj : payloads) {
                    if (Objects.equals(obj, "online")) {
                        GroupRoomHolder roomHolder = (GroupRoomHolder) holder;
                        roomHolder.binding.txtOnline.setText(String.valueOf(this.viewerCounts[roomHolder.getAdapterPosition()]));
                    }
                }
                return;
            }
            return;
        }
        // An empty payload list means a full change, so the normal bind runs.
        onBindViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_group_room, parent, false);
            // id tracks the ID of the last lookup so the exception below can name the view that
            // was not found.
            int id = R.id.imgOnline;
            AppCompatImageView imgOnline = (AppCompatImageView) AppState.findChildViewById(view, id);
            if (imgOnline != null) {
                id = R.id.imgRoom;
                ImageView imgRoom = (ImageView) AppState.findChildViewById(view, id);
                if (imgRoom != null) {
                    id = R.id.imgRoomPattern;
                    SimpleDraweeView imgRoomPattern = (SimpleDraweeView) AppState.findChildViewById(view, id);
                    if (imgRoomPattern != null) {
                        // The inflated root is itself the card, and the binding receives it both
                        // as its root and as cardRoom.
                        MaterialCardView cardRoom = (MaterialCardView) view;
                        id = R.id.txtCountry;
                        AppCompatTextView txtCountry = (AppCompatTextView) AppState.findChildViewById(view, id);
                        if (txtCountry != null) {
                            id = R.id.txtName;
                            AppCompatTextView txtName = (AppCompatTextView) AppState.findChildViewById(view, id);
                            if (txtName != null) {
                                id = R.id.txtOnline;
                                TickerView txtOnline = (TickerView) AppState.findChildViewById(view, id);
                                if (txtOnline != null) {
                                    id = R.id.txtRoomNo;
                                    AppCompatTextView txtRoomNo = (AppCompatTextView) AppState.findChildViewById(view, id);
                                    if (txtRoomNo != null) {
                                        id = R.id.txtTitle;
                                        AppCompatTextView txtTitle = (AppCompatTextView) AppState.findChildViewById(view, id);
                                        if (txtTitle != null) {
                                            return new GroupRoomHolder(new ItemGroupRoomBinding(cardRoom, imgRoomPattern, cardRoom, txtCountry, txtOnline, txtRoomNo, txtTitle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else if (viewType == 2) {
            // Type 2 (SystemMessageItem) rows are banner rows.
            ItemBannerBinding bannerBinding = ItemBannerBinding.inflate(inflater, parent);
            return new BannerHolder(bannerBinding);
        } else {
            ItemNativeAdBinding nativeAdView = ItemNativeAdBinding.inflate(inflater, parent);
            // The native ad is requested once, when the holder is created, not on bind, so a
            // recycled native ad holder keeps the ad it already loaded.
            AdDisplayManager.getInstance().loadNativeAd(this.context, nativeAdView.adContainer, nativeAdView.nativeAdLayout);
            return new NativeAdHolder(nativeAdView);
        }
    }

    /**
     * Receives the room whose card was tapped.
     */
    public interface OnGroupRoomClickListener {
        void onGroupRoomClick(RandomGroupChatRoom room);
    }
}
