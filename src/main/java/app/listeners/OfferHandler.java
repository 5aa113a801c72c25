/*
 * Answers an incoming call offer. The offer's sdp becomes the remote description and an answer is
 * then requested, with both results reported to the activity's sdpObserver. The first event
 * argument must be a JSON object with an sdp field; a JSONException is caught and printed.
 */
package app.listeners;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import kotlin.jvm.internal.Intrinsics;

import io.socket.emitter.Emitter;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class OfferHandler implements Emitter.Listener {
    public final LiveVideoCallActivity activity;

    @Override
    public final void call(Object... args) {
        LiveVideoCallActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(args, "args");
        try {
            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.OFFER, ((JSONObject) args[0]).getString("sdp"));
            PeerConnection peerConnection = activity.peerConnection;
            if (peerConnection != null) {
                // The remote offer must be applied before createAnswer, since WebRTC builds the
                // answer against it.
                peerConnection.setRemoteDescription(activity.sdpObserver, sessionDescription);
            }
            // The field is read and checked again, so createAnswer is skipped when no connection
            // exists.
            PeerConnection peerConnection2 = activity.peerConnection;
            if (peerConnection2 != null) {
                // The created answer goes to sdpObserver, not back here; empty default constraints
                // are used.
                peerConnection2.createAnswer(activity.sdpObserver, new MediaConstraints());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public OfferHandler(LiveVideoCallActivity liveVideoCallActivity) {
        this.activity = liveVideoCallActivity;
    }
}
