/*
 * Gathers several unrelated callbacks behind one object that holds a target and a kind. apply
 * either marks each cursor row as a dropped event or reads a Boolean preference. accept hands a
 * registry entry's value to a sink. then turns a token RPC response bundle into a string or an
 * IOException. onCommitContent passes IME content to a view as received content.
 */
package app.input;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import async.ResultSink;

import dispatch.ErrorHandler;
import dispatch.RegistryHooks;
import dispatch.TaskRegistry;

import hooks.HookRegistry;

import java.io.IOException;
import java.util.Objects;

import java.util.function.Function;

import rpc.TokenRpc;

import prefs.AdPreferenceStore;

import persistence.EventStore;

/**
 * The kind value steers only apply; accept, then and onCommitContent each cast target to
 * one fixed type.
 */
public final class MultiCallback implements InputConnectionCompat.OnCommitContentListener, EventStore.Function, Continuation, ErrorHandler.Callback, HookRegistry.Hook, Function {

    /**
     * Kind 1 selects the cursor branch of apply; any other value selects the preference lookup.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1: {
                EventStore eventStore = (EventStore) this.target;
                Cursor cursor = (Cursor) value;
                Objects.requireNonNull(eventStore);
                // Column 0 is read as the event id and column 1 as its name; an empty cursor
                // records nothing, and the branch always returns null.
                while (cursor.moveToNext()) {
                    int eventId = cursor.getInt(0);
                    String eventName = cursor.getString(1);
                    eventStore.recordDropped(eventId, LogEventDropped.Reason.MAX_RETRIES_REACHED, eventName);
                }

                return null;
            }
            default: {
                AdPreferenceStore.Key listener = (AdPreferenceStore.Key) this.target;
                AdPreferenceStore store = (AdPreferenceStore) value;
                // The cast throws ClassCastException if the stored value is not a Boolean.
                return (Boolean) store.get(listener);
            }
        }
    }

    @Override
    public final void accept(Object first, Object second) {
        TaskRegistry registry = (TaskRegistry) this.target;
        ResultSink sink = (ResultSink) first;
        TaskRegistry.Entry entry = (TaskRegistry.Entry) second;
        Objects.requireNonNull(registry);

        // The registry is attached to the current hooks before the sink receives the entry's
        // value.
        RegistryHooks.current.attach(registry);
        sink.deliver(entry.getValue());
    }

    @Override
    public final Object then(Task task) {
        try {
            // The target is only null-checked here and is not otherwise used.
            Objects.requireNonNull((TokenRpc) this.target);
            // If the task failed with an IOException, getResult rethrows it.
            Bundle response = (Bundle) task.getResult(IOException.class);
            // Keys are checked in order: registration_id, then unregistered, then error. For
            // example, {error: "RST"} throws INSTANCE_ID_RESET, {error: "X"} throws X, and a
            // bundle with none of the keys is logged and throws SERVICE_NOT_AVAILABLE.
            if (response != null) {
                String value = response.getString("registration_id");
                if (value == null) {
                    value = response.getString("unregistered");
                    if (value == null) {
                        String error = response.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    } else {
                        return value;
                    }
                } else {
                    return value;
                }
            } else {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions above, is rethrown unchanged; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat holder, int flags, Bundle opts) {
        View view = (View) target;
        int sdk = Build.VERSION.SDK_INT;
        boolean committed = false;
        // The read grant is requested only on API 25 and above when the flag is set; if the
        // request fails, false is returned and nothing reaches the view.
        if (sdk >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                holder.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return committed;
            }

            InputContentInfo info = (InputContentInfo) holder.unwrap();
            if (opts == null) {
                // A copy is made so that the caller's bundle is not modified.
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            // The raw InputContentInfo travels in the extras so that the receiver can reach the
            // granted content.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData clip = new ClipData(holder.getDescription(), new ClipData.Item(holder.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);

        builder.setLinkUri(holder.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was accepted and the commit counts as done.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            committed = true;
        }

        return committed;
    }

    // rethrows checked exceptions that the implemented interface does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
