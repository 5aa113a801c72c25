/*
 * Copies remote configuration from a query result into the app_sharepref preferences once the
 * splash screen's query completes. For each returned document, the chat, group chat, ICE server,
 * credential and signalling fields are stored when present. The splash activity is then flagged
 * configLoaded and asked to continue. A failed query returns without setting the flag, so
 * openActivity is not called from here.
 */
package app.listeners;

import android.content.Context;

import java.util.Iterator;

import documents.Document;
import documents.QueryDocument;
import documents.QueryResult;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import us.elrevan.videochat.livevideocall.activities.SplashActivity;

public final class SplashConfigListener implements OnCompleteListener {
    public final SplashActivity activity;

    @Override
    public final void onComplete(Task task) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkParameterIsNotNull(splashActivity, "this$0");
        Intrinsics.checkParameterIsNotNull(task, "it");
        if (!task.isSuccessful()) {
            StringBuilder message = new StringBuilder("Error getting documents.");
            message.append(task.getException());
            Intrinsics.checkParameterIsNotNull(message.toString(), "msg");
            return;
        }
        Iterator<QueryDocument> it = ((QueryResult) task.getResult()).iterator();
        // openActivity runs once per document, so three documents mean three calls; with no
        // documents it never runs and configLoaded stays unset.
        while (true) {
            QueryResult.DocumentIterator documentIterator = (QueryResult.DocumentIterator) it;
            if (!documentIterator.hasNext()) {
                return;
            }
            Document document = documentIterator.next();
            String chatUrl = document.getString("chat_url");
            if (chatUrl != null) {
                // apply writes in the background; a null field leaves any earlier stored value in
                // place.
                splashActivity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).edit().putString("chat_url", chatUrl).apply();
            }
            // This field is read from group_chat_uri but stored under the key group_chat_url.
            String groupChatUrl = document.getString("group_chat_uri");
            if (groupChatUrl != null) {
                splashActivity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).edit().putString("group_chat_url", groupChatUrl).apply();
            }
            String iceServer = document.getString("ice_server");
            if (iceServer != null) {
                splashActivity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).edit().putString("ice_server", iceServer).apply();
            }
            String password = document.getString("password");
            if (password != null) {
                splashActivity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).edit().putString("password", password).apply();
            }
            String signalingUri = document.getString("signaling_uri");
            if (signalingUri != null) {
                splashActivity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).edit().putString("signaling_uri", signalingUri).apply();
            }
            String username = document.getString("username");
            if (username != null) {
                splashActivity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).edit().putString("username", username).apply();
            }
            // The flag is set before openActivity so that call sees the config as loaded.
            splashActivity.configLoaded = true;
            splashActivity.openActivity();
        }
    }

    public SplashConfigListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
