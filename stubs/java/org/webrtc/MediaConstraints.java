// Stand-in for WebRTC's media constraints.
package org.webrtc;

public class MediaConstraints {
}
