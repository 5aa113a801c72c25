/*
 * Shows a one-to-one chat as a RecyclerView list. Each ChatMessage's messageType is its view type:
 * TYPE_SENT (0) gives the sent-row layout, and any other value gives the received-row layout. Both
 * layouts have the same two text views, and bind fills the message and timestamp. addItem appends
 * a message and notifies only the new last row.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import sent.ItemSentBinding;
import received.ItemReceivedBinding;
import state.AppState;
import app.model.ChatMessage;
import us.elrevan.videochat.livevideocall.R;

import java.util.ArrayList;

/**
 * RecyclerView Adapter that renders a chat conversation.
 * Holds both sent-message and received-message list items, differentiated by viewType.
 */
public final class MessageAdapter extends Adapter<ViewHolder> {
    /**
     * Raw list; each element is cast to ChatMessage when read, so only ChatMessage objects may be
     * added.
     */
    public final ArrayList items = new ArrayList();

    /**
     * The only type value checked; every other value renders as a received message.
     */
    public static final int TYPE_SENT = 0;

    @Override
    public final int getItemViewType(int position) {
        // messageType is an Integer, unboxed on return, so a message with a null type throws
        // NullPointerException here.
        Integer messageType = ((ChatMessage) this.items.get(position)).messageType;
        return messageType;
    }

    public static final class SentHolder extends ViewHolder {

        public ItemSentBinding binding;

        public SentHolder(ItemSentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class ReceivedHolder extends ViewHolder {
        public ItemReceivedBinding binding;

        public ReceivedHolder(ItemReceivedBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Each branch sets timeView to its own timestamp view so a single line after the if can
        // set the time for both row kinds.
        TextView timeView;

        // Branches on the holder's view type, which matches the item's because the holder was
        // created for that type.
        if (viewHolder.getItemViewType() == TYPE_SENT) {
            SentHolder sentHolder = (SentHolder) viewHolder;
            // Unlike the other adapters, this one reads the item by the position argument passed
            // to bind.
            sentHolder.binding.txtMsg.setText(((ChatMessage) this.items.get(position)).message);
            timeView = sentHolder.binding.txtTimeStamp;
        } else {
            ReceivedHolder receivedHolder = (ReceivedHolder) viewHolder;
            receivedHolder.binding.txtMsg.setText(((ChatMessage) this.items.get(position)).message);
            timeView = receivedHolder.binding.txtTimeStamp;
        }
        timeView.setText(((ChatMessage) this.items.get(position)).timeStamp);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SENT) {
            View view = inflater.inflate(R.layout.item_sent, parent, false);
            // id starts as the timestamp ID, the right name if the message view is found but the
            // timestamp is not; the else branch switches it to txtMsg when the message view itself
            // is missing.
            int id = R.id.txtTimeStamp;
            AppCompatTextView txtMsg = (AppCompatTextView) AppState.findChildViewById(view, R.id.txtMsg);
            if (txtMsg != null) {
                AppCompatTextView txtTimeStamp = (AppCompatTextView) AppState.findChildViewById(view, R.id.txtTimeStamp);
                if (txtTimeStamp != null) {
                    return new SentHolder(new ItemSentBinding((LinearLayout) view, txtMsg, txtTimeStamp));
                }
            } else {
                id = R.id.txtMsg;
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Any non-zero view type uses the received layout, with the same lookup and error
            // naming as the sent branch.
            View view = inflater.inflate(R.layout.item_received, parent, false);
            int id = R.id.txtTimeStamp;
            AppCompatTextView txtMsg = (AppCompatTextView) AppState.findChildViewById(view, R.id.txtMsg);
            if (txtMsg != null) {
                AppCompatTextView txtTimeStamp = (AppCompatTextView) AppState.findChildViewById(view, R.id.txtTimeStamp);
                if (txtTimeStamp != null) {
                    return new ReceivedHolder(new ItemReceivedBinding((LinearLayout) view, txtMsg, txtTimeStamp));
                }
            } else {
                id = R.id.txtMsg;
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void addItem(ChatMessage chatMessage) {
        items.add(chatMessage);
        // The new message is always the last row, e.g. 9 messages become 10 and index 9 is
        // announced as inserted.
        int newIndex = items.size() - 1;
        notifyItemInserted(newIndex);
    }
}
