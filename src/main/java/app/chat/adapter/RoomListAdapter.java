/*
 * Shows the one-to-one chat room list, with ad rows mixed among the room cards. Items are plain
 * objects: a RandomOneChatRoom becomes a room card, a SystemMessageItem a TYPE_BANNER_AD row, and
 * anything else a native ad row. Each card's online count comes from viewerCounts at the same
 * position. The payload overload refreshes only that count when notified with "online". Card taps
 * go to a ReportClickListener made from this adapter.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import java.util.List;
import java.util.Objects;

import layouts.ItemChatRoomBinding;
import layouts.ItemNativeAdBinding;
import banner.ItemBannerBinding;
import app.listeners.ReportClickListener;
import ads.AdPrefs;
import state.AppState;
import app.randomchat.RandomOneChatRoom;
import app.model.SystemMessageItem;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * RecyclerView Adapter that renders the chat room list.
 * Supports 3 view types: chat room item, native ad, and banner ad.
 */
public final class RoomListAdapter extends Adapter<ViewHolder> {
    /**
     * Used to read the room image base URL from AdPrefs and to load native ads.
     */
    public final Context context;
    /**
     * Parallel to items, ad rows included, so it must cover every position; kept by reference so
     * callers can update counts in place.
     */
    public final int[] viewerCounts;
    public final List<Object> items;
    /**
     * Listener slot for callers; its callback takes no arguments.
     */
    public OnRoomClickListener listener;

    /**
     * These values are the view types returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    public static final int TYPE_CHAT_ROOM = 0;
    public static final int TYPE_NATIVE_AD = 1;
    public static final int TYPE_BANNER_AD = 2;

    @Override
    public final int getItemViewType(int position) {
        // Rooms are checked first; of the rest, only SystemMessageItem gets the banner type and
        // everything else falls to native ad.
        if (this.items.get(position) instanceof RandomOneChatRoom) {
            return TYPE_CHAT_ROOM;
        } else {
            return (this.items.get(position) instanceof SystemMessageItem) ? TYPE_BANNER_AD : TYPE_NATIVE_AD;
        }
    }

    public static final class RoomHolder extends ViewHolder {
        public ItemChatRoomBinding binding;

        public RoomHolder(ItemChatRoomBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class BannerHolder extends ViewHolder {

        public BannerHolder(ItemBannerBinding binding) {
            super(binding.root);
        }
    }

    public static final class NativeAdHolder extends ViewHolder {
        public NativeAdHolder(ItemNativeAdBinding binding) {
            super(binding.root);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        String roomNumber;
        String roomCountry;
        // Only room cards are bound; banner and native ad rows keep what they got when created.
        if (viewHolder instanceof RoomHolder) {
            RoomHolder roomHolder = (RoomHolder) viewHolder;
            // Room, image and count are all read at the holder's adapter position, so items and
            // viewerCounts must stay aligned.
            RandomOneChatRoom randomChatRoom = (RandomOneChatRoom) this.items.get(roomHolder.getAdapterPosition());
            roomNumber = randomChatRoom.roomNo;
            roomCountry = randomChatRoom.country;
            String roomImg = randomChatRoom.roomImg;

            // Image URL is the chat room base string from AdPrefs with the room's image name
            // appended.
            roomHolder.binding.imgRoomPattern.setImageURI(AdPrefs.getString(this.context, AdPrefs.chatRoomUrl) + roomImg);
            roomHolder.binding.imgRoomNo.setText(roomNumber);
            roomHolder.binding.txtCountry.setText(roomCountry);
            roomHolder.binding.txtOnline.setText(String.valueOf(viewerCounts[roomHolder.getAdapterPosition()]));
            // A fresh ReportClickListener is attached on every bind with this adapter and the
            // value 2; unlike the group adapter, no room object is passed to it.
            roomHolder.binding.cardRoom.setOnClickListener(new ReportClickListener(this, 2));
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position, List<Object> payloads) {
        // With payloads present only "online" entries act, rewriting the count text; other
        // payloads and non-room rows do nothing, and the full bind runs only when the payload list
        // is empty.
        if (!payloads.isEmpty()) {
            if (viewHolder instanceof RoomHolder) {
                for (Object payload : payloads) {
                    if (Objects.equals(payload, "online")) {
                        RoomHolder roomHolder = (RoomHolder) viewHolder;
                        roomHolder.binding.txtOnline.setText(String.valueOf(this.viewerCounts[roomHolder.getAdapterPosition()]));
                    }
                }
            }
        } else {
            onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CHAT_ROOM) {
            View view = inflater.inflate(R.layout.item_chat_room, parent, false);
            // id follows each lookup so a null result leads to an exception naming that exact
            // view.
            int id = R.id.imgOnline;
            AppCompatImageView imgOnline = (AppCompatImageView) AppState.findChildViewById(view, R.id.imgOnline);
            if (imgOnline != null) {
                id = R.id.imgRoom;
                ImageView imgRoom = (ImageView) AppState.findChildViewById(view, R.id.imgRoom);
                if (imgRoom != null) {
                    id = R.id.imgRoomNo;
                    AppCompatTextView imgRoomNo = (AppCompatTextView) AppState.findChildViewById(view, R.id.imgRoomNo);
                    if (imgRoomNo != null) {
                        id = R.id.imgRoomPattern;
                        SimpleDraweeView imgRoomPattern = (SimpleDraweeView) AppState.findChildViewById(view, R.id.imgRoomPattern);
                        if (imgRoomPattern != null) {
                            // The inflated root is the card itself; the binding receives it as
                            // both root and cardRoom.
                            MaterialCardView cardRoom = (MaterialCardView) view;
                            id = R.id.txtCountry;
                            AppCompatTextView txtCountry = (AppCompatTextView) AppState.findChildViewById(view, R.id.txtCountry);
                            if (txtCountry != null) {
                                id = R.id.txtName;
                                AppCompatTextView txtName = (AppCompatTextView) AppState.findChildViewById(view, R.id.txtName);
                                if (txtName != null) {
                                    id = R.id.txtOnline;
                                    TickerView txtOnline = (TickerView) AppState.findChildViewById(view, R.id.txtOnline);
                                    if (txtOnline != null) {
                                        // Every view checked above goes into the binding, so a
                                        // layout missing any of them fails here at creation rather
                                        // than at bind.
                                        return new RoomHolder(new ItemChatRoomBinding(cardRoom,
                                                imgOnline, imgRoom, imgRoomNo,
                                                imgRoomPattern, cardRoom, txtCountry,
                                                txtName, txtOnline));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else if (viewType == TYPE_BANNER_AD) {
            // Banner rows need no setup beyond inflation.
            ItemBannerBinding binding = ItemBannerBinding.inflate(inflater, parent);
            return new BannerHolder(binding);
        } else {
            ItemNativeAdBinding binding = ItemNativeAdBinding.inflate(inflater, parent);
            // The native ad is requested once per holder at creation, not on bind, so recycled
            // native ad rows keep their loaded ad.
            AdDisplayManager.getInstance().loadNativeAd(this.context, binding.adContainer,
                    binding.nativeAdLayout);
            return new NativeAdHolder(binding);
        }
    }

    /**
     * The caller's list and count array are kept by reference, so the caller must keep them in
     * step and send notify calls after changing them.
     */
    public RoomListAdapter(Context context, int[] viewerCounts, List<? extends Object> items) {
        this.context = context;
        this.viewerCounts = viewerCounts;
        this.items = (List<Object>) items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface OnRoomClickListener {
        void onRoomClick();
    }
}
