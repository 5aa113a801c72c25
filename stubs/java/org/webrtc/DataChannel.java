// Stand-in for WebRTC's data channel (unused by the app).
package org.webrtc;

public class DataChannel {
}
