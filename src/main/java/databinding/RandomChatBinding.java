/*
 * Binds activity_random_chat. inflate passes the inflated view to bind, bind casts it to
 * LinearLayout, and the constructor finds each of the seven children by id. find throws when any
 * id is missing, so a built binding holds every view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import us.elrevan.videochat.livevideocall.R;

/** View binding of activity_random_chat. */
public final class RandomChatBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final TextView statusText;
    public final MaterialButton btnNext;
    public final ImageView imgReport;
    public final RecyclerView messageList;
    public final AppCompatEditText messageInput;
    public final MaterialButton sendButton;

    /**
     * Every lookup runs here, so a missing view stops construction before the binding exists.
     */
    private RandomChatBinding(LinearLayout root) {
        this.root = root;
        imgBack = find(root, R.id.imgBack);
        statusText = find(root, R.id.statusText);
        btnNext = find(root, R.id.btnNext);
        imgReport = find(root, R.id.imgReport);
        messageList = find(root, R.id.messageList);
        messageInput = find(root, R.id.messageInput);
        sendButton = find(root, R.id.sendButton);
    }

    /**
     * Each call site gets its field type without a cast. A mismatched view type throws
     * ClassCastException at the assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message names the missing id by its resource name.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RandomChatBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, as for an activity's content view.
        return bind(inflater.inflate(R.layout.activity_random_chat, null, false));
    }

    public static RandomChatBinding bind(View view) {
        // The cast happens here, before the constructor runs, so a non-LinearLayout root throws
        // ClassCastException.
        return new RandomChatBinding((LinearLayout) view);
    }
}
