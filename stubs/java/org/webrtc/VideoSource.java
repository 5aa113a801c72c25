// Stand-in for WebRTC's video source.
package org.webrtc;

public class VideoSource {
    public final VideoCapturerAndroid capturer;

    VideoSource(VideoCapturerAndroid capturer) {
        this.capturer = capturer;
    }
}
