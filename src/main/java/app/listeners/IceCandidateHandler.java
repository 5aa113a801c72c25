package app.listeners;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

import intrinsics.NullChecks;

import io.socket.emitter.Emitter;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class IceCandidateHandler implements Emitter.Listener {
    public final LiveVideoCallActivity activity;

    /**
     * args[0] must be a JSONObject with "sdpMid", an int "sdpMLineIndex" and "sdp". A missing key
     * is logged and the candidate dropped.
     */
    @Override
    public final void call(Object... args) {
        LiveVideoCallActivity activity = this.activity;
        NullChecks.checkParameterIsNotNull(activity, "this$0");
        NullChecks.checkParameterIsNotNull(args, "args");
        try {
            JSONObject jsonObject = (JSONObject) args[0];
            PeerConnection peerConnection = activity.peerConnection;
            // Candidates arriving before the peer connection exists are dropped, not queued.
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
