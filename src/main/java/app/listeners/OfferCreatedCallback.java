/*
 * Reacts to a socket event by marking this side of the call as the initiator and asking the peer
 * connection to create an SDP offer, whose result goes to the activity's sdpObserver.
 */
package app.listeners;

import io.socket.emitter.Emitter;
import org.webrtc.MediaConstraints;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

/**
 * Event listener that marks the offer as requested and creates an SDP offer
 */
public final class OfferCreatedCallback implements Emitter.Listener {
    public final LiveVideoCallActivity activity;

    public OfferCreatedCallback(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.isInitiator = true;
        if (activity.peerConnection != null) {
            activity.peerConnection.createOffer(activity.sdpObserver, new MediaConstraints());
        }
    }
}
