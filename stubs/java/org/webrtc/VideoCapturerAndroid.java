// Stand-in for WebRTC's camera capturer (no camera here).
package org.webrtc;

public class VideoCapturerAndroid {
    public interface CameraEventsHandler {
    }

    public interface CameraSwitchHandler {
    }

    public static VideoCapturerAndroid create(String name, CameraEventsHandler eventsHandler) {
        return new VideoCapturerAndroid();
    }

    /**
     * Never switches cameras or calls the handler back, unlike WebRTC.
     */
    public void switchCamera(CameraSwitchHandler handler) {
    }

    public void dispose() {
    }
}
