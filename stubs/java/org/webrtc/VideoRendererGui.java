// Stand-in for WebRTC's GL renderer host (no GL drawing here).
package org.webrtc;

import android.opengl.GLSurfaceView;

public class VideoRendererGui {
    public static void setView(GLSurfaceView surface, Runnable eglContextReadyCallback) {
    }

    public static VideoRenderer createGui(int x, int y, int width, int height, RendererCommon.ScalingType scalingType, boolean mirror) throws Exception {
        return new VideoRenderer();
    }
}
