/*
 * Bundles one-argument deferred tasks keyed by kind: firing a session callback, creating a remote
 * documents table, marking a stream healthy, and rethrowing a throwable as a fatal error. Two more
 * tasks set a chat screen's status to online and publish the user's data through an MQTT client.
 * The cases are independent and share only the kind switch and the single untyped slot. The last
 * case reads and rewrites the static AppState.userId.
 */
package app.runnables;

import android.content.Context;

import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.activities.SearchActivity;

import va.g1_2;

import kotlin.text.Charsets;

import state.AppState;

import databinding.RandomChatBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;

    public MultiTaskRunnable(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) this.first;
                sessionHolder.session.a();
                return;
            case 1:
                ((g1_2) this.first).a.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                return;
            case 2:
                za.a_2 stream = (za.a_2) this.first;
                // The state becomes Healthy only when c() on the stream returns true; otherwise it
                // is left unchanged.
                if (stream.c()) {
                    stream.i = za.a0_2.Healthy;
                }
                return;
            case 3:
                // This case never returns normally. An OutOfMemoryError is rethrown as a new
                // OutOfMemoryError with a hint message and the original as its cause, and any
                // other throwable is wrapped in a RuntimeException.
                Throwable th = (Throwable) this.first;
                if (th instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (24.2.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    outOfMemoryError.initCause(th);
                    throw outOfMemoryError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (24.2.0).", th);
            case 4:
                RandomChatActivity randomChatActivity = (RandomChatActivity) this.first;
                Intrinsics.checkNotNullParameter(randomChatActivity, "this$0");
                RandomChatBinding binding = randomChatActivity.binding;
                // Reading binding before the activity assigns it throws an uninitialized property
                // error, so the status text is only set once the binding exists.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.statusText.setText("online");
                return;
            default:
                SearchActivity searchActivity = (SearchActivity) this.first;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                org.eclipse.paho.client.mqttv3.MqttClient client = AppState.client;
                // Nothing is sent when there is no client or it is disconnected; setting the local
                // to null folds both cases into one check.
                if (client != null) {
                    if (!client.isConnected()) {
                        client = null;
                    }
                    if (client != null) {
                        // The stored uuid defaults to empty, and an empty id ends the task without
                        // subscribing or publishing, though AppState.userId is still overwritten
                        // with it.
                        String string = searchActivity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).getString("uuid", "");
                        Intrinsics.checkNotNull(string);
                        AppState.userId = string;
                        if (!(string.length() == 0)) {
                            try {
                                String userData = searchActivity.getUserData().toString();
                                Intrinsics.checkNotNullExpressionValue(userData, "getUserData().toString()");
                                byte[] bytes = userData.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                org.eclipse.paho.client.mqttv3.MqttMessage dataMessage = new org.eclipse.paho.client.mqttv3.MqttMessage(bytes);
                                // QoS 1 asks for at-least-once delivery, and the retained flag
                                // makes the broker keep this payload as the topic's last message
                                // for later subscribers.
                                dataMessage.setQos(1);
                                dataMessage.setRetained(true);
                                // userId gains a leading slash, so for an id of abc the
                                // subscription topic becomes chat/abc/u, while the data goes to
                                // the fixed topic chat/s.
                                String path = "/" + AppState.userId;
                                Intrinsics.checkNotNullParameter(path, "<set-?>");
                                AppState.userId = path;
                                client.subscribe("chat" + AppState.userId + "/u");
                                client.publish("chat/s", dataMessage);
                                return;
                            } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                                // Subscribe or publish failures are only printed, and the task
                                // then ends without retrying.
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                return;
        }
    }
}
