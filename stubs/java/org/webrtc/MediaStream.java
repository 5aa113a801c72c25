// Stand-in for WebRTC's media stream.
package org.webrtc;

import java.util.LinkedList;

public class MediaStream {
    public final String label;
    public final LinkedList<AudioTrack> audioTracks = new LinkedList<>();
    public final LinkedList<VideoTrack> videoTracks = new LinkedList<>();

    MediaStream(String label) {
        this.label = label;
    }

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    // The stream and its tracks are gone.
    public void dispose() {
        // Only empties the lists; WebRTC's dispose also removes and frees each track natively.
        audioTracks.clear();
        videoTracks.clear();
    }
}
