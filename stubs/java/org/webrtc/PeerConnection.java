// Stand-in for WebRTC's peer connection (no native media engine here). It writes its local streams
// into the SDP it creates, gathers one loopback host candidate per media line once the local
// description is set, reads the remote streams out of the remote SDP (handed to onAddStream), and
// reports CONNECTED once it holds both descriptions and a candidate of the other side. Callbacks
// come from its own signalling thread, as the real engine's do.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel channel);

        void onRenegotiationNeeded();
    }

    // Nothing is dialled here, so the servers are not kept.
    public static class IceServer {
        public IceServer(String uri) {
        }

        public IceServer(String uri, String username, String password) {
        }
    }

    private final Observer observer;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signaling");
        t.setDaemon(true);
        return t;
    });
    public final List<MediaStream> localStreams = new ArrayList<>();
    public final List<IceCandidate> remoteCandidates = new ArrayList<>();
    public SessionDescription localDescription, remoteDescription;
    public IceConnectionState iceState = IceConnectionState.NEW;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    private void post(Runnable r) {
        if (!thread.isShutdown()) thread.execute(() -> {
            if (!closed) r.run();
        });
    }

    public boolean addStream(MediaStream stream) {
        post(() -> localStreams.add(stream));
        return true;
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // Constraints are ignored and onSignalingChange is never fired anywhere here, whereas
        // WebRTC honours offer constraints and reports each signaling state.
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without remote offer");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            // Never calls onSetFailure, even for malformed SDP, unlike WebRTC, which rejects
            // descriptions it cannot parse.
            localDescription = description;
            sdpObserver.onSetSuccess();
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            String[] mids = {"audio", "video"};
            for (int i = 0; i < mids.length; i++) {
                observer.onIceCandidate(new IceCandidate(mids[i], i, "candidate:" + (i + 1) + " 1 udp 2122260223 127.0.0.1 " + (50000 + i) + " typ host"));
            }
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            checkConnected();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            remoteDescription = description;
            sdpObserver.onSetSuccess();
            MediaStream stream = null;
            String kind = null;
            for (String line : description.description.split("\r?\n")) {
                if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
                if (!line.startsWith("a=msid:")) continue;
                String[] ids = line.substring(7).split(" ");
                if (stream == null) stream = new MediaStream(ids[0]);
                if ("video".equals(kind)) stream.addTrack(new VideoTrack(ids[1]));
                else stream.addTrack(new AudioTrack(ids[1]));
            }
            if (stream != null) observer.onAddStream(stream);
            checkConnected();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        post(() -> {
            remoteCandidates.add(candidate);
            checkConnected();
        });
        // Always accepted; WebRTC's addIceCandidate returns false when it cannot apply the
        // candidate, for example before a remote description is set.
        return true;
    }

    public void close() {
        post(() -> {
            closed = true;
            iceState = IceConnectionState.CLOSED;
        });
        thread.shutdown();
    }

    public void dispose() {
        // Unlike WebRTC's dispose, the local streams are neither disposed nor cleared here.
        close();
    }

    private void checkConnected() {
        if (iceState == IceConnectionState.NEW && localDescription != null && remoteDescription != null && !remoteCandidates.isEmpty()) {
            // Jumps straight from NEW to CONNECTED; WebRTC passes through CHECKING first and can
            // also report FAILED or DISCONNECTED.
            iceState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    private String sdp() {
        StringBuilder sb = new StringBuilder("v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (String kind : new String[]{"audio", "video"}) {
            sb.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:").append(kind).append("\r\n");
            for (MediaStream s : localStreams) {
                for (MediaStreamTrack t : kind.equals("audio") ? s.audioTracks : s.videoTracks) {
                    sb.append("a=msid:").append(s.label).append(' ').append(t.id).append("\r\n");
                }
            }
        }
        return sb.toString();
    }
}
