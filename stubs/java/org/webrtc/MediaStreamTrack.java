// Stand-in for WebRTC's media track (native engine not available here).
package org.webrtc;

public class MediaStreamTrack {
    public final String id;
    public boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        // Always true; WebRTC's setEnabled returns the native result.
        return true;
    }
}
