/*
 * Runs one call screen from start to teardown. onCreate routes audio, picks a camera and builds
 * the local stream and render surfaces. It then opens the connect dialog with its timeout timer,
 * creates the peer connection and connects the signalling socket. Incoming socket events go to
 * handler objects built with this activity. Outgoing offers, answers and ICE candidates are
 * emitted by SdpObserverImpl and PeerObserver, with isInitiator deciding between offer and answer.
 * releaseCall disposes the native call objects and restores normal audio mode, and endCall closes
 * the screen.
 */
package us.elrevan.videochat.livevideocall.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.appcompat.app.AppCompatActivity
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.thread.EventThread
import java.net.URISyntaxException
import bindings.ActivityLiveVideoCallBinding
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturerAndroid
import org.webrtc.VideoRenderer
import org.webrtc.VideoRendererGui
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import ads.AdPrefs
import app.listeners.ActionClickListener
import app.listeners.AnswerHandler
import app.listeners.CallEndedHandler
import handlers.CallTimeoutTimer
import app.listeners.CameraShareClickListener
import app.listeners.ActivityClickListener2
import app.listeners.DialogDismissListener
import app.listeners.IceCandidateHandler
import app.listeners.NavigationClickListener
import app.listeners.OfferCreatedCallback
import app.listeners.OfferHandler
import app.listeners.OptionClickListener
import app.listeners.VideoCallExitDialogListener
import us.elrevan.videochat.livevideocall.R
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager

/**
 * Screen for one live video call: builds local camera and mic tracks and a WebRTC peer connection,
 * signals over a socket.io Socket, and shows a blocking connect dialog until ICE reports CONNECTED.
 */
class LiveVideoCallActivity : AppCompatActivity() {

    lateinit var binding: ActivityLiveVideoCallBinding

    var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Stays null until onCreate creates it, and releaseCall disposes it and sets it back to null,
     * so null checks on it tell whether a live connection exists.
     */
    @JvmField var peerConnection: PeerConnection? = null
    var localStream: MediaStream? = null
    var videoSource: VideoSource? = null
    var remoteRenderer: VideoRenderer? = null
    var localRenderer: VideoRenderer? = null
    var chatSocket: Socket? = null
    /**
     * Read in SdpObserverImpl.onCreateSuccess: true sends the created description on the "offer"
     * event, false on "answer". It is false unless code outside this class sets it.
     */
    @JvmField var isInitiator = false
    var localVideoTrack: VideoTrack? = null
    @JvmField var localAudioTrack: AudioTrack? = null
    var callTimer: CallTimeoutTimer? = null
    @JvmField var isEnded = false
    @JvmField var isMicOn = true
    lateinit var audioManager: AudioManager
    lateinit var videoCapturer: VideoCapturerAndroid

    @JvmField var alertDialog: AlertDialog? = null
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    @JvmField var exitDialog: AlertDialog? = null
    var connectDialog: AppCompatDialog? = null

    var isRunning = true

    companion object{
        const val DEFAULT_VALUE = 0
        /**
         * Lets code that holds only the activity close the connect dialog. It does nothing while
         * the activity is finishing, when no dialog was built, or when the dialog is already
         * hidden.
         */
        fun dismissConnectDialog(activity: LiveVideoCallActivity) {
            if (!activity.isFinishing) {
                if (activity.connectDialog != null && activity.connectDialog!!.isShowing) {
                    activity.connectDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Handed to createPeerConnection in onCreate. releaseCall later sets this field to null, which
     * drops only the activity's reference, not the one the peer connection was given.
     */
    var peerObserver: PeerObserver? = PeerObserver()
    /**
     * Passed to setLocalDescription by its own onCreateSuccess, so it gets both the create and the
     * set callbacks for any description it produces.
     */
    @JvmField val sdpObserver = SdpObserverImpl()
    /**
     * True from construction until PeerObserver sees ICE reach CONNECTED. Nothing in this class
     * sets it back to true.
     */
    @JvmField var isConnecting = true

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // FLAG_SECURE keeps the call window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Inflated without a parent because the root becomes the content view itself. Each lookup
        // below throws at the first child id the layout lacks.
        val view = layoutInflater.inflate(R.layout.activity_live_video_call, null, false)
        // Fails on the first view missing from the layout
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        val btnCallEnd = ViewBindings.findChildViewById<ImageView>(view, R.id.btnCallEnd)
            ?: missingView(R.id.btnCallEnd)
        val btnMicroPhone = ViewBindings.findChildViewById<ImageView>(view, R.id.btnMicroPhone)
            ?: missingView(R.id.btnMicroPhone)
        val btnSwitchCamera = ViewBindings.findChildViewById<ImageView>(view, R.id.btnSwitchCamera)
            ?: missingView(R.id.btnSwitchCamera)
        val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imgBack)
            ?: missingView(R.id.imgBack)
        val imgReport = ViewBindings.findChildViewById<ImageView>(view, R.id.imgReport)
            ?: missingView(R.id.imgReport)
        val videoView = ViewBindings.findChildViewById<GLSurfaceView>(view, R.id.videoView)
            ?: missingView(R.id.videoView)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = view as ConstraintLayout
        binding = ActivityLiveVideoCallBinding(
            rootLayout, btnCallEnd, btnMicroPhone, btnSwitchCamera, imgBack, imgReport, videoView
        )
        setContentView(rootLayout)

        AdDisplayManager.getInstance().loadAds(this@LiveVideoCallActivity)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Communication mode with the speakerphone on plays the call through the loudspeaker, as a
        // hands-free call.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true

        // The global init must run before the factory is constructed, because every source, track
        // and connection below comes from that factory.
        PeerConnectionFactory.initializeAndroidGlobals(this, true, true, true)
        peerConnectionFactory = PeerConnectionFactory()

        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Prefers the first front-facing camera and falls back to the first back-facing one. The
        // number in the name is the position in cameraIdList, not the id string. For example, if
        // the second entry faces front with sensor orientation 270, the name is "Camera 1, Facing
        // front, Orientation 270".
        var captureDeviceName: String? = null
        var result = false
        try {
            val deviceIds = manager.cameraIdList // get the camera device list
            for (i in deviceIds.indices) {
                val characteristics = manager.getCameraCharacteristics(deviceIds[i]) // get the camera device characteristics
                val cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (cOrientation != null && cOrientation == CameraCharacteristics.LENS_FACING_FRONT) {
                    captureDeviceName = ("Camera " + i + ", Facing front"
                            + ", Orientation "
                            + characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)) // get the orientation of the camera sensor
                    result = true
                    break
                }
            }
            // Runs only when no front camera was found. If no back camera exists either,
            // captureDeviceName stays null.
            if (!result) {
                for (i in deviceIds.indices) {
                    val characteristics = manager.getCameraCharacteristics(deviceIds[i]) // get the characteristics of the camera device
                    val cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING)
                    if (cOrientation != null && cOrientation == CameraCharacteristics.LENS_FACING_BACK) {
                        captureDeviceName = ("Camera " + i + ", Facing back"
                                + ", Orientation "
                                + characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION))
                        break
                    }
                }
            }
        } catch (ignored: CameraAccessException) {
            // A camera access failure also leaves the name null, so creation goes on without a
            // chosen device name.
            captureDeviceName = null
        }

        // Receives null when camera access failed or no front or back camera exists.
        videoCapturer = VideoCapturerAndroid.create(captureDeviceName, null)
        videoSource = peerConnectionFactory?.createVideoSource(
            videoCapturer,
            MediaConstraints()
        )

        localVideoTrack = peerConnectionFactory?.createVideoTrack("video1", videoSource)
        localVideoTrack?.setEnabled(true)

        val audioSource = peerConnectionFactory?.createAudioSource(MediaConstraints())
        localAudioTrack = peerConnectionFactory?.createAudioTrack("audio1", audioSource)

        localAudioTrack?.setEnabled(true)
        localStream = peerConnectionFactory?.createLocalMediaStream("stream1")
        localStream?.addTrack(localVideoTrack)
        localStream?.addTrack(localAudioTrack)
        // The GL view has to be set before createGui, since both renderers draw into
        // binding.videoView.
        VideoRendererGui.setView(binding.videoView, null)
        try {
            // createGui takes position and size as percentages of the view. The remote image fills
            // 0–100 on both axes. The local preview starts at 70,70 and spans 28 by 24, so it ends
            // at 98 and 94 as a corner overlay.
            this.remoteRenderer = VideoRendererGui.createGui(0, 0, 100, 100, RendererCommon.ScalingType.SCALE_ASPECT_FILL, true)
            this.localRenderer = VideoRendererGui.createGui(70, 70, 28, 24, RendererCommon.ScalingType.SCALE_ASPECT_FILL, true)
            localVideoTrack?.addRenderer(localRenderer)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.btnMicroPhone.setOnClickListener(ActivityClickListener2(this, 1))

        binding.imgReport.setOnClickListener(OptionClickListener(this, 1))
        binding.btnSwitchCamera.setOnClickListener(CameraShareClickListener(this, 0))
        binding.btnCallEnd.setOnClickListener(
            NavigationClickListener(this@LiveVideoCallActivity, 0)
        )
        binding.imgBack.setOnClickListener(ActionClickListener(this@LiveVideoCallActivity, 1))
        // On a fresh instance connectDialog is still null here, so the else branch shows the
        // dialog and starts its timer.
        if (connectDialog != null) {
            if (!connectDialog!!.isShowing()) {
                showConnectDialog()
            }
        } else {
            showConnectDialog()
        }
        if (this.peerConnection == null) {
            // Two ICE servers are used: a fixed public STUN server, and one whose address and
            // credentials are read from the app_sharepref keys ice_server, username and password.
            val servers = ArrayList<PeerConnection.IceServer>()
            servers.add(PeerConnection.IceServer("stun:stun.l.google.com:19302"))
            val iceServer = getSharedPreferences("app_sharepref", MODE_PRIVATE)
                .getString("ice_server", "")
            val user_name = getSharedPreferences("app_sharepref", MODE_PRIVATE)
                .getString("username", "")
            val passowrd = getSharedPreferences("app_sharepref", MODE_PRIVATE)
                .getString("password", "")
            servers.add(PeerConnection.IceServer(iceServer, user_name, passowrd))

            this.peerConnection = this.peerConnectionFactory?.createPeerConnection(servers, MediaConstraints(), this.peerObserver)
            // The local stream is attached before the socket connects, so any description made in
            // response to signalling already carries the local audio and video.
            peerConnection?.addStream(localStream)

            try {
                // A malformed signaling_uri throws URISyntaxException, which leaves chatSocket
                // null. The emit guards in SdpObserverImpl then skip sending.
                val socket = IO.socket(getSharedPreferences("app_sharepref", MODE_PRIVATE)
                    .getString("signaling_uri", ""))
                this.chatSocket = socket
                // All handlers are registered before connect, so no event that arrives once the
                // socket connects is missed.
                socket.on("createoffer", OfferCreatedCallback(this))
                socket.on("offer", OfferHandler(this))
                socket.on("answer", AnswerHandler(this))
                socket.on("candidate", IceCandidateHandler(this))
                socket.on("disconnect", CallEndedHandler(this))
                // connect is queued on socket.io's own EventThread rather than run on the UI
                // thread.
                this.chatSocket?.let { EventThread.exec { it.connect() } }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }
    }

    private fun showConnectDialog() {
        // Theme 0 selects the default dialog theme. Because the dialog cannot be cancelled,
        // neither back nor an outside touch closes it, and onBackPressed also returns early while
        // it shows.
        connectDialog = AppCompatDialog(this@LiveVideoCallActivity, 0)
        connectDialog!!.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        connectDialog!!.setContentView(R.layout.dialog_connect)
        connectDialog!!.setCancelable(false)
        val window = connectDialog!!.window
        window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        connectDialog!!.show()

        // Call timeout timer, cancelled once the peers connect
        val timeout = AdPrefs.getInt(
            this@LiveVideoCallActivity,
            AdPrefs.videoTimeout
        ).toLong() * 1000
        // The stored timeout is in seconds and becomes milliseconds, for example 30 becomes 30000.
        // Each call here replaces callTimer with a new timer.
        callTimer = CallTimeoutTimer(this@LiveVideoCallActivity, timeout)
        callTimer!!.start()
    }

    /**
     * At most one exit dialog shows at a time, and a new one is built on each call once the
     * previous one is gone.
     */
    fun showExitDialog() {
        if (exitDialog != null && exitDialog!!.isShowing) {
            return
        }
        val dialog = AlertDialog.Builder(this@LiveVideoCallActivity)
        dialog.setTitle("Confirm")
        dialog.setMessage("Do you want to end video call?")
        dialog.setPositiveButton("OK", VideoCallExitDialogListener(this))
        dialog.setNegativeButton("CANCEL", DialogDismissListener.instance)
        exitDialog = dialog.create()
        exitDialog!!.show()
    }

    /**
     * The steps run in order: close the connection, detach the local preview, disconnect the
     * socket on EventThread, then dispose the native objects. An exception stops the rest of this
     * block but not the audio reset.
     */
    fun releaseCall() {
        try {
            if (this.peerConnection != null) {
                peerObserver = null
                this.peerConnection!!.close()
                this.peerConnection!!.removeStream(localStream)
            }
            if (localRenderer != null) {
                localVideoTrack?.removeRenderer(localRenderer)
            }

            if (chatSocket != null) {
                chatSocket!!.let { EventThread.exec { it.disconnect() } }
            }
            if (chatSocket != null) {
                chatSocket!!.let { EventThread.exec { it.disconnect() } }
            }
            // The call's native parts, camera included, are disposed once; the cleared fields make
            // a later releaseCall skip them.
            if (peerConnectionFactory != null) {
                peerConnection?.dispose()
                localStream?.dispose()
                videoSource?.dispose()
                videoCapturer.dispose()
                peerConnectionFactory!!.dispose()
                peerConnection = null
                peerConnectionFactory = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The audio reset has its own try, so normal audio mode comes back even when the WebRTC
        // cleanup throws.
        try {
            audioManager.mode = AudioManager.MODE_NORMAL
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaves the screen without calling releaseCall. When the showRooms flag is false, it first
     * opens MatchAgainActivity with the extra screen=video.
     */
    fun endCall() {
        if (!AdPrefs.getBoolean(this@LiveVideoCallActivity, AdPrefs.showRooms)) {
            val intent = Intent(this@LiveVideoCallActivity, MatchAgainActivity::class.java)
            intent.putExtra("screen", "video")
            startActivity(intent)
        }

        finish()
    }

    /**
     * super is never called, so back never closes the call directly. While the connect dialog
     * shows back is ignored, and otherwise it asks for confirmation.
     */
    override fun onBackPressed() {
        if (connectDialog != null && connectDialog!!.isShowing) {
            return
        }
        showExitDialog()
    }

    inner class SdpObserverImpl : SdpObserver {

        /**
         * Applies each created description locally and then sends it, so the local description is
         * already set by the time the peer answers.
         */
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            if (this@LiveVideoCallActivity.peerConnection != null) this@LiveVideoCallActivity.peerConnection!!.setLocalDescription(
                this,
                sessionDescription
            )

            try {
                val message = JSONObject()
                // Only the SDP text is sent. Whether it is an offer or an answer is carried by the
                // event name chosen below.
                message.put("sdp", sessionDescription.description)

                if (this@LiveVideoCallActivity.isInitiator) {
                    if (this@LiveVideoCallActivity.chatSocket != null) this@LiveVideoCallActivity.chatSocket!!.emit("offer", message)
                } else {
                    if (this@LiveVideoCallActivity.chatSocket != null) this@LiveVideoCallActivity.chatSocket!!.emit("answer", message)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Failures to create or set a description are ignored, so the call simply stays in the
         * connect dialog until the timer acts.
         */
        override fun onSetSuccess() {}

        override fun onCreateFailure(s: String) {}

        override fun onSetFailure(s: String) {}

    }

    inner class PeerObserver : PeerConnection.Observer {
        override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
        }

        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            // Only CONNECTED is handled. Other states, such as disconnected or failed, change
            // nothing here.
            if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                //End the timer as soon as connection is made
                if (this@LiveVideoCallActivity.callTimer != null) {
                    this@LiveVideoCallActivity.callTimer!!.cancel()
                    // Clearing the field after cancel means a later CONNECTED report skips the
                    // cancel.
                    this@LiveVideoCallActivity.callTimer = null
                }
                //Connected so connection has been made
                this@LiveVideoCallActivity.isConnecting = false
                //Dismiss the connect dialog if it is open
                dismissConnectDialog(this@LiveVideoCallActivity)

                // Logs "live_connect" with connected=true each time CONNECTED is reported, so one
                // call can log it more than once.
                val mfirebaseAnalytics = FirebaseAnalytics.getInstance(this@LiveVideoCallActivity)
                val params = Bundle()
                params.putString("connected", "true")
                mfirebaseAnalytics.logEvent("live_connect", params)
            }
        }

        override fun onIceConnectionReceivingChange(b: Boolean) {

        }

        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {

        }

        /**
         * Each local candidate is sent as a JSON object with sdpMid, sdpMLineIndex and sdp on the
         * "candidate" event.
         */
        override fun onIceCandidate(iceCandidate: IceCandidate) {
            try {
                val message = JSONObject()

                message.put("sdpMid", iceCandidate.sdpMid)
                message.put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                message.put("sdp", iceCandidate.sdp)

                this@LiveVideoCallActivity.chatSocket!!.emit("candidate", message)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        /**
         * Called by the peer connection when the remote side's stream arrives.
         */
        override fun onAddStream(mediaStream: MediaStream) {
            // Only the first remote video track is rendered, full screen. A stream with no video
            // tracks, such as an audio-only peer's, renders nothing.
            mediaStream.videoTracks.firstOrNull()?.addRenderer(remoteRenderer)
        }

        override fun onRemoveStream(mediaStream: MediaStream) {

        }

        override fun onDataChannel(dataChannel: DataChannel) {

        }

        override fun onRenegotiationNeeded() {
        }
    }
}
