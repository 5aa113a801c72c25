/*
 * Applies the remote peer's answer from a signalling event to the call's peer connection as its
 * remote description. The first event argument must be a JSON object with an sdp field. A missing
 * field is caught and printed, and nothing is applied when no peer connection exists.
 */
package app.listeners;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import kotlin.jvm.internal.Intrinsics;

import io.socket.emitter.Emitter;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class AnswerHandler implements Emitter.Listener {
    public final LiveVideoCallActivity activity;

    @Override
    public final void call(Object... args) {
        LiveVideoCallActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(args, "args");
        try {
            // An empty args array, or a first argument that is not a JSONObject, throws outside
            // the catch.
            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, ((JSONObject) args[0]).getString("sdp"));
            PeerConnection peerConnection = activity.peerConnection;
            if (peerConnection != null) {
                // The result of setting the description is reported to the activity's sdpObserver,
                // not returned here.
                peerConnection.setRemoteDescription(activity.sdpObserver, sessionDescription);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public AnswerHandler(LiveVideoCallActivity liveVideoCallActivity) {
        this.activity = liveVideoCallActivity;
    }
}
