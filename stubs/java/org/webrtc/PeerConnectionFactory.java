// Stand-in for WebRTC's peer connection factory: makes tracks, streams and peer connections.
package org.webrtc;

import android.content.Context;

import java.util.List;

public class PeerConnectionFactory {
    public static boolean initializeAndroidGlobals(Context context, boolean initializeAudio, boolean initializeVideo, boolean videoHwAcceleration) {
        return true;
    }

    public VideoSource createVideoSource(VideoCapturerAndroid capturer, MediaConstraints constraints) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, MediaConstraints constraints, PeerConnection.Observer observer) {
        // ICE servers and constraints are ignored; WebRTC hands them to the native connection.
        return new PeerConnection(observer);
    }

    public void dispose() {
    }
}
