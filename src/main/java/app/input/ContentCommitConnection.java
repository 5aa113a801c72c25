/*
 * Wraps an input connection so that content an input method commits goes first to a listener, and
 * reaches the wrapped connection only when that listener returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final InputConnectionCompat.OnCommitContentListener delegate;

    public ContentCommitConnection(InputConnection connection, InputConnectionCompat.OnCommitContentListener listener) {
        // The false flag makes the wrapper non-mutable, so its target stays the connection given
        // here.
        super(connection, false);
        this.delegate = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnectionCompat.OnCommitContentListener listener = this.delegate;
        InputContentInfoCompat holder;
        // Below API 25, or when the info is null, the listener receives a null holder.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            holder = InputContentInfoCompat.wrap(inputContentInfo);
        } else {
            holder = null;
        }

        // A false result from the listener falls through to the wrapped connection's own handling.
        return listener.onCommitContent(holder, flags, opts) ? true : super.commitContent(inputContentInfo, flags, opts);
    }
}
