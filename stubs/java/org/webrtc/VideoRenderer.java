// Stand-in for WebRTC's video renderer (nothing is drawn here).
package org.webrtc;

public class VideoRenderer {
}
