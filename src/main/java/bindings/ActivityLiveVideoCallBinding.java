/*
 * Holds the call screen's views together: the root layout, the end, microphone, camera-switch,
 * back and report buttons, and the GL surface video is drawn on.
 */
package bindings;

import android.opengl.GLSurfaceView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_live_video_call, bound by LiveVideoCallActivity.
 */
public final class ActivityLiveVideoCallBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnCallEnd;
    public final ImageView btnMicroPhone;
    public final ImageView btnSwitchCamera;
    public final ImageView imgBack;
    public final ImageView imgReport;
    /**
     * A GLSurfaceView, so the video is drawn through OpenGL rather than into an ordinary view.
     */
    public final GLSurfaceView videoView;

    /**
     * The views arrive already found. This class does no lookup and checks nothing for null.
     */
    public ActivityLiveVideoCallBinding(ConstraintLayout rootView, ImageView btnCallEnd, ImageView btnMicroPhone, ImageView btnSwitchCamera, ImageView imgBack, ImageView imgReport, GLSurfaceView videoView) {
        this.rootView = rootView;
        this.btnCallEnd = btnCallEnd;
        this.btnMicroPhone = btnMicroPhone;
        this.btnSwitchCamera = btnSwitchCamera;
        this.imgBack = imgBack;
        this.imgReport = imgReport;
        this.videoView = videoView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
