/*
 * Shows a group chat conversation as a RecyclerView list. Each row is either a text or sticker
 * message (view types 0 and 1) or a notice that someone joined or left the room (types 2 and 3).
 * The view type comes from each GroupChatMessage's getMessageType. onCreateViewHolder inflates and
 * checks the row layout for that type, and onBindViewHolder fills it from the item at the holder's
 * position. addItem appends a message and notifies only the new last row, so a caller that changes
 * the public list directly must send its own notify calls.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import ads.AdPrefs;
import app.model.GroupChatMessage;
import us.elrevan.videochat.livevideocall.R;
import bindings.ItemGroupChatBinding;
import actions.ItemUserActionBinding;
import state.AppState;

public final class GroupChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list shared with callers; every element is cast to GroupChatMessage when read, so any
     * other object causes a ClassCastException in getItemViewType or onBindViewHolder.
     */
    public ArrayList items = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched by the holder's adapter position rather than the position argument;
        // during an ordinary bind the two are the same index.
        GroupChatMessage item = (GroupChatMessage) this.items.get(holder.getAdapterPosition());
        int i = holder.getItemViewType();
        // Types 0 and 1 share one holder class and layout, and nothing below treats them
        // differently.
        if (i == 0 || i == 1) {
            GroupMessageHolder chatHolder = (GroupMessageHolder) holder;
            chatHolder.binding.txtDisplayName.setText(item.getDisplayName());
            chatHolder.binding.txtTimeStamp.setText(item.getTimeStamp());
            // Chat type 0 is plain text and any other value is a sticker. Each branch sets the
            // visibility of both the text and the sticker views, because a recycled holder may
            // still show the other kind from its previous message.
            if (item.getChatType() == 0) {
                AppCompatTextView appCompatTextView = chatHolder.binding.txtMsg;
                appCompatTextView.setText(item.getMessageContent());
                appCompatTextView.setVisibility(View.VISIBLE);
                SimpleDraweeView simpleDraweeView = chatHolder.binding.imgSticker;
                simpleDraweeView.setVisibility(View.GONE);
                return;
            }
            SimpleDraweeView simpleDraweeView2 = chatHolder.binding.imgSticker;
            // The sticker URL is the stored sticker base string with the message content appended
            // directly, with no separator added, so the content must be the path relative to that
            // base.
            simpleDraweeView2.setImageURI(AdPrefs.getString(simpleDraweeView2.getContext(), AdPrefs.stickerUrl) + item.getMessageContent());
            simpleDraweeView2.setVisibility(View.VISIBLE);
            View view3 = chatHolder.binding.txtMsg;
            view3.setVisibility(View.GONE);
        } else if (i == 2) {
            ((AppCompatTextView) ((UserActionHolder) holder).binding.txtUserAction).setText(item.getDisplayName() + " has joined the room.");
        } else if (i == 3) {
            ((AppCompatTextView) ((UserActionHolder) holder).binding.txtUserAction).setText(item.getDisplayName() + " has left the room.");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int id = viewType;
        // Only types 0 and 1 get the chat layout; every other type, including unknown ones, falls
        // through to the user-action layout.
        if (id == 0 || id == 1) {
            View view = inflater.inflate(R.layout.item_group_chat, parent, false);
            // id2 always holds the ID of the last view looked up, so when a lookup returns null
            // the exception below names exactly the view that is missing.
            int id2 = R.id.imgSticker;
            SimpleDraweeView imgSticker = (SimpleDraweeView) AppState.findChildViewById(view, id2);
            if (imgSticker != null) {
                id2 = R.id.txtDisplayName;
                AppCompatTextView txtDisplayName = (AppCompatTextView) AppState.findChildViewById(view, id2);
                if (txtDisplayName != null) {
                    id2 = R.id.txtMsg;
                    AppCompatTextView txtMsg = (AppCompatTextView) AppState.findChildViewById(view, id2);
                    if (txtMsg != null) {
                        id2 = R.id.txtTimeStamp;
                        AppCompatTextView txtTimeStamp = (AppCompatTextView) AppState.findChildViewById(view, id2);
                        if (txtTimeStamp != null) {
                            return new GroupMessageHolder(new ItemGroupChatBinding((ConstraintLayout) view, imgSticker,
                                    txtDisplayName, txtMsg, txtTimeStamp));
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null; inflation fails fast with
            // the resource name instead of failing later at bind time.
            String missingId = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            View view = inflater.inflate(R.layout.item_user_action, parent, false);
            int id2 = R.id.txtUserAction;
            AppCompatTextView txtUserAction = (AppCompatTextView) AppState.findChildViewById(view, id2);
            if (txtUserAction != null) {
                return new UserActionHolder(new ItemUserActionBinding((ConstraintLayout) view, txtUserAction));
            } else {
                String missingId = view.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The message type is used directly as the view type. Values other than 0–3 get the
        // user-action layout, but onBindViewHolder sets no text for them.
        return ((GroupChatMessage) this.items.get(position)).getMessageType();
    }

    public final void addItem(GroupChatMessage message) {
        this.items.add(message);
        // The new row is always the last index, e.g. a list of 4 grows to 5 and row 4 is announced
        // as inserted.
        int lastIndex = this.items.size() - 1;
        notifyItemInserted(lastIndex);
    }

    /**
     * Holder for both chat message types; keeps the binding so bind can reach the name, time, text
     * and sticker views without further lookups.
     */
    public static final class GroupMessageHolder extends RecyclerView.ViewHolder {
        public ItemGroupChatBinding binding;
        public GroupMessageHolder(ItemGroupChatBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class UserActionHolder extends RecyclerView.ViewHolder {
        public ItemUserActionBinding binding;
        public UserActionHolder(ItemUserActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
