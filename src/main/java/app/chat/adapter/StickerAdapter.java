/*
 * Shows the stickers a user can pick in chat, one image per RandomSticker, using a single row
 * layout. Each image URL is the sticker base string from AdPrefs followed by the sticker's path.
 * On bind, each cell gets a StickerClickListener holding its sticker, and a tap passes that
 * sticker to the listener field when one is set. The adapter extends the raw Adapter type, so bind
 * receives a plain ViewHolder and casts it to StickerHolder.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import ads.AdPrefs;
import app.randomchat.RandomSticker;
import us.elrevan.videochat.livevideocall.R;
import bindings.ItemChatStickerBinding;
import state.AppState;

public final class StickerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list is used as is; changes to it need matching notify calls.
     */
    public final List<RandomSticker> items;
    public StickerAdapter.OnStickerClickListener listener;

    public StickerAdapter(Context context, List<RandomSticker> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class StickerHolder extends RecyclerView.ViewHolder {
        public ItemChatStickerBinding binding;
        public StickerHolder(ItemChatStickerBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerAdapter.StickerHolder stickerHolder = (StickerAdapter.StickerHolder) holder;
        // The sticker is looked up at the holder's adapter position.
        RandomSticker emoji = this.items.get(stickerHolder.getAdapterPosition());
        stickerHolder.binding.imgSticker.setImageURI(AdPrefs.getString(this.context, AdPrefs.stickerUrl) + emoji.path);
        // A new listener per bind captures this sticker, so a recycled cell always reports what it
        // shows now.
        stickerHolder.binding.cardSticker.setOnClickListener(new StickerClickListener(this, emoji));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_sticker, parent, false);
        SimpleDraweeView imgSticker = (SimpleDraweeView) AppState.findChildViewById(itemView, R.id.imgSticker);
        // Only the image view is looked up; the inflated root itself serves as the clickable
        // cardSticker.
        if (imgSticker == null) {
            String missingId = itemView.getResources().getResourceName(R.id.imgSticker);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout cardSticker = (ConstraintLayout) itemView;
        // The root is passed twice, once as the binding's root and once as cardSticker.
        ItemChatStickerBinding binding = new ItemChatStickerBinding(cardSticker, imgSticker, cardSticker);
        return new StickerAdapter.StickerHolder(binding);
    }

    public interface OnStickerClickListener {
        void onStickerClick(RandomSticker sticker);
    }
}
