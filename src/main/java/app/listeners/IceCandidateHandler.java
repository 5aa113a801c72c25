/*
 * Adds a remote ICE candidate received from signalling to the call's peer connection. The first
 * event argument must be a JSON object with sdpMid, sdpMLineIndex and sdp fields. A missing or
 * non-integer field throws JSONException, which is caught and printed. The candidate is dropped
 * when no peer connection exists.
 */
package app.listeners;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

import kotlin.jvm.internal.Intrinsics;

import io.socket.emitter.Emitter;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class IceCandidateHandler implements Emitter.Listener {
    public final LiveVideoCallActivity activity;

    @Override
    public final void call(Object... args) {
        LiveVideoCallActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(args, "args");
        try {
            JSONObject jsonObject = (JSONObject) args[0];
            PeerConnection peerConnection = activity.peerConnection;
            if (peerConnection != null) {
                peerConnection.addIceCandidate(new IceCandidate(jsonObject.getString("sdpMid"), jsonObject.getInt("sdpMLineIndex"), jsonObject.getString("sdp")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public IceCandidateHandler(LiveVideoCallActivity liveVideoCallActivity) {
        this.activity = liveVideoCallActivity;
    }
}
