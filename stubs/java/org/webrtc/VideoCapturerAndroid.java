// Stand-in for WebRTC's camera capturer (no camera here): remembers which camera is in use.
package org.webrtc;

public class VideoCapturerAndroid {
    public final String deviceName;
    public boolean frontFacing;

    private VideoCapturerAndroid(String deviceName) {
        this.deviceName = deviceName;
        frontFacing = deviceName == null || deviceName.contains("front");
    }

    public interface CameraEventsHandler {
    }

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);
    }

    public static VideoCapturerAndroid create(String name, CameraEventsHandler eventsHandler) {
        return new VideoCapturerAndroid(name);
    }

    public void switchCamera(CameraSwitchHandler handler) {
        frontFacing = !frontFacing;
        if (handler != null) handler.onCameraSwitchDone(frontFacing);
    }
}
