// Stand-in for WebRTC's audio source.
package org.webrtc;

public class AudioSource {
}
