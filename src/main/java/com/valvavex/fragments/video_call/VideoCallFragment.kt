/*
 * Runs the video call screen: it gets camera and microphone permission, builds the local tracks,
 * lets the user join (after typing a full name when isNameRequired is set), shows the connecting,
 * queue and joined states, and finishes once the view model reports done. Three view model
 * LiveData streams drive the flow. callResponse goes to joinRoom, which hands the room to
 * VideoCallController. waitList goes to waiting, which picks the on-screen state. done goes to
 * done, which tears down. The controller reports back through OnVideoCallListener when the user
 * connects and when the operator joins or toggles their camera. The flags isFlipped, isCameraOn
 * and isAudioOn hold the last values sent to the controller, so button icons stay in step.
 * onCreateView's order matters: binding first, then the controller, then permissions, which may
 * create tracks at once.
 */
package com.valvavex.fragments.video_call

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvavex.ValvavexManager
import com.valvavex.R
import com.valvavex.databinding.FragmentVideoCallBinding
import com.valvavex.factories.MainViewModelFactory
import com.valvavex.fragments.face_document.PermissionActions
import com.valvavex.fragments.video_call.controller.VideoCallController
import com.valvavex.models.ValvavexConfig
import com.valvavex.util.extenstions.hide
import com.valvavex.util.extenstions.onKeyboardAction
import com.valvavex.util.extenstions.onTextChanged
import com.valvavex.util.extenstions.setDrawableActive
import com.valvavex.util.extenstions.setDrawableTop
import com.valvavex.util.extenstions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself as the controller's listener in initVideoCall, so the Callbacks region below
 * receives controller events.
 */
internal class VideoCallFragment(val valvavexConfig: ValvavexConfig) :
    Fragment(),
    VideoCallController.OnVideoCallListener {

    // region Setup
    private val viewModel: VideoCallViewModel by viewModels {
        // The view model is created lazily on first use with a factory holding the shared api, and
        // it is scoped to this fragment.
        MainViewModelFactory(ValvavexManager.api)
    }
    /**
     * Assigned in onCreateView; every helper below reads it, so none may run before the view is
     * created.
     */
    private lateinit var binding: FragmentVideoCallBinding
    /**
     * Assigned in initVideoCall. onPause and onDestroy check isInitialized before touching it.
     */
    private lateinit var videoCallController: VideoCallController

    // registers a new launcher on every access
    private val permissionLauncher: ActivityResultLauncher<Array<String>>
        get() = onRequestPermissionResult()

    // true means that the user's preview is mirrored
    private var isFlipped = true

    /**
     * Starts true to match a visible preview; toggleCamera flips it and passes the new value to
     * the controller.
     */
    private var isCameraOn = true

    /**
     * Starts true; toggleMic flips it and sends the new value to the controller.
     */
    private var isAudioOn = true

    /**
     * Set only in call(), and only when a name is required.
     */
    private var userNameFirstLetter = ""
    /**
     * Written by checkTextValidation on each edit; false until the first change.
     */
    private var isValid = false

    // whether the full name has to be entered before joining the call
    private var isNameRequired = false

    // Whether the connecting view was shown when the confirmation view hid it.
    private var isConnectingShown = false

    // The back press during a call; initBackPress turns it on or off.
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showEndCallDialog(true)
        }
    }
    // endregion Setup

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without the container; returning binding.root lets the fragment
        // attach it.
        binding = FragmentVideoCallBinding.inflate(layoutInflater)
        // Must run before initPermissions, because createVideoAudioTracks uses the controller when
        // permission is already granted.
        initVideoCall()
        initPermissions()
        initUserInput()
        initClicks()
        initObserve()
        // Starts disabled, so before any call state appears the back button leaves the screen as
        // usual.
        initBackPress(false)
        return binding.root
    }

    // endregion Lifecycle

    // region Init
    private fun initBackPress(setEnabled: Boolean) {
        // The one callback is moved to the top of the dispatcher on each call and leaves it with
        // the view. The newest one is handled first, so after initBackPress(true) the back button
        // opens the end-call dialog instead of leaving the screen.
        backPressCallback.isEnabled = setEnabled
        backPressCallback.remove()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun initVideoCall() {
        requireContext().let {
            videoCallController =
                VideoCallController(
                    it,
                    binding.userVideoView,
                    binding.operatorVideoView
                )
            videoCallController.setListener(this)
        }
    }

    private fun initUserInput() {
        binding.viewFullName.run {
            // Visibility is set once here from the flag's current value; changing the flag later
            // does not update the field.
            if (isNameRequired) show() else hide()
        }
        binding.etFullName.run {
            onTextChanged {
                checkTextValidation(it)
                // Example: "  " gives isValid false and a disabled button; " Ann" trims to "Ann",
                // is valid and not empty, so the button is enabled.
                setJoinCallButtonActive(it.isNotEmpty() and isValid)
            }
            onKeyboardAction(context)
        }
    }

    private fun initClicks() {
        binding.run {
            btnMic.setOnClickListener { toggleMic() }
            btnVideo.setOnClickListener { toggleCamera() }
            // End-call and back both only open the confirmation view; btnSureEndCall is what ends
            // the call.
            btnEndCall.setOnClickListener { showEndCallDialog(true) }
            btnFlip.setOnClickListener { flipCamera() }
            btnSwitch.setOnClickListener { switchCamera() }
            btnJoinCall.setOnClickListener { call() }
            btnSureEndCall.setOnClickListener { endCall() }
            btnCancel.setOnClickListener { showEndCallDialog(false) }
        }
    }

    private fun initObserve() {
        viewModel.run {
            // Observers follow the view lifecycle, so emissions are not delivered while the view
            // is gone.
            callResponse.observe(viewLifecycleOwner, ::joinRoom)
            waitList.observe(viewLifecycleOwner, ::waiting)
            done.observe(viewLifecycleOwner, ::done)
        }
    }

    // endregion Init

    // region Call
    private fun call() {
        if (isNameRequired) {
            val text = binding.etFullName.text.toString().trim()
            // Example: "  ann lee " trims to "ann lee", so the avatar letter is "a" and the
            // trimmed text is sent to joinCall.
            userNameFirstLetter = text.first().toString()
            binding.tvAvatarName.text = userNameFirstLetter
            viewModel.joinCall(text, requireContext())
        } else {
            // Without a required name, the join request is sent directly and the enabled join
            // button is shown.
            viewModel.joinCall()
            setJoinCallButtonActive(true)
        }
    }

    private fun joinRoom(response: RoomResponse?) {
        // A null response is ignored, so no connection is attempted.
        response?.let { videoCallController.connect(it) }
    }

    /**
     * state.queueNumber is read from the state itself, so the Queue state carries the position
     * that gets shown.
     */
    private fun waiting(state: VideoCallState) {
        when (state) {
            VideoCallState.Connecting -> showConnecting()
            VideoCallState.Queue -> showConnectingQueue(state.queueNumber)
            VideoCallState.Joined -> showConnectingJoined()
        }
    }

    private fun done(isDone: Boolean) {
        // The controller is disconnected before the manager finishes; false values do nothing.
        if (isDone) {
            videoCallController.disconnect()
            ValvavexManager.valvavexFinish()
        }
    }
    // endregion Call

    // region Helpers
    private fun setJoinCallButtonActive(isActive: Boolean) {
        // Two separate views stand for the enabled and disabled states, and exactly one of them is
        // visible.
        if (isActive) {
            binding.btnJoinCall.show()
            binding.btnJoinCallDisabled.hide()
        } else {
            binding.btnJoinCall.hide()
            binding.btnJoinCallDisabled.show()
        }
    }

    private fun checkTextValidation(text: String) {
        val trimmedText = text.trim()
        setUserNameTexts(trimmedText)
        // Only whitespace typed into a non-empty field is invalid. A field cleared to "" counts as
        // valid, but initUserInput still keeps the join button disabled because the text is empty.
        isValid = if (trimmedText.isBlank() && text.isNotEmpty()) {
            false
        } else {
            setUserNameTexts(trimmedText)
            true
        }
        // The background turns to the error style while only whitespace is typed and returns once
        // valid.
        binding.etFullName.setBackgroundResource(
            if (isValid) {
                R.drawable.bg_video_call_fullname_edittext
            } else {
                R.drawable.bg_video_call_fullname_edittext_error
            }
        )
    }

    private fun setUserNameTexts(trimmedText: String) {
        // The guard keeps first() from being called on an empty string; an emptied field leaves
        // the last avatar letter and name in place.
        if (trimmedText.isEmpty()) return
        binding.tvAvatarName.text = trimmedText.first().toString()
        binding.tvUserFullName.text = trimmedText
    }

    private fun flipCamera() {
        // isFlipped starts true, so the first tap sends false to the controller and shows the
        // "other" flip icon.
        isFlipped = !isFlipped
        videoCallController.flipCamera(isFlipped)
        binding.btnFlip.setDrawableTop(
            if (isFlipped) {
                R.drawable.ic_video_call_flip_normal
            } else {
                R.drawable.ic_video_call_flip_other
            }
        )
    }

    private fun toggleCamera() {
        isCameraOn = !isCameraOn
        // The switch and flip buttons look active only while the camera is on.
        binding.btnSwitch.setDrawableActive(isCameraOn)
        binding.btnFlip.setDrawableActive(isCameraOn)
        if (isCameraOn) {
            binding.userVideoView.show()
            binding.viewUserAvatar.hide()
            binding.btnVideo.setDrawableTop(R.drawable.ic_video_call_video_on)
        } else {
            binding.userVideoView.hide()
            binding.viewUserAvatar.show()
            binding.btnVideo.setDrawableTop(R.drawable.ic_video_call_video_off)
        }
        // The controller is told after the views change, using the new value.
        videoCallController.toggleCamera(isCameraOn)
    }

    private fun toggleMic() {
        isAudioOn = !isAudioOn
        binding.btnMic.setDrawableTop(
            if (isAudioOn) {
                R.drawable.ic_video_call_mic_on
            } else {
                R.drawable.ic_video_call_mic_off
            }
        )
        // The mute state is shown twice: on the mic button and on the user's badge.
        binding.ivUserMicInfo.setImageResource(
            if (isAudioOn) {
                R.drawable.ic_video_call_unmuted
            } else {
                R.drawable.ic_video_call_muted
            }
        )
        videoCallController.toggleMic(isAudioOn)
    }

    private fun switchCamera() {
        videoCallController.switchCamera()
    }

    /**
     * While the confirmation view is shown, the call controls are disabled and the connecting view
     * is hidden. Cancelling reverses both, showing the connecting view only if it was shown before.
     */
    private fun showEndCallDialog(isShow: Boolean = false) {
        enableButtons(!isShow)
        if (isShow) {
            // The value is recorded only when the confirmation view is not already open. Without
            // this check, a second back press would store false, because the first press already
            // hid the connecting view.
            if (!binding.viewSureEndCall.isVisible) isConnectingShown = binding.viewConnecting.isVisible
            binding.viewConnecting.hide()
            binding.viewSureEndCall.show()
        } else {
            if (isConnectingShown) binding.viewConnecting.show()
            binding.viewSureEndCall.hide()
        }
    }

    /**
     * The join and confirmation buttons are not covered here, so they stay usable while the dialog
     * is open.
     */
    private fun enableButtons(isEnable: Boolean) {
        binding.btnMic.isEnabled = isEnable
        binding.btnVideo.isEnabled = isEnable
        binding.btnFlip.isEnabled = isEnable
        binding.btnSwitch.isEnabled = isEnable
        binding.btnEndCall.isEnabled = isEnable
    }

    private fun endCall() {
        // In this class, teardown happens only in done(), when the view model posts true.
        viewModel.endCallByUser()
    }

    private fun startTimer() {
        binding.timerView.show()
        // Setting the base to the current elapsed time makes the chronometer count from 00:00.
        binding.timerDuration.base = SystemClock.elapsedRealtime()
        binding.timerDuration.start()
    }

    private fun showConnecting() {
        binding.tvConnecting.text = getString(R.string.videocall_connecting)
        binding.viewConnecting.show()
        binding.viewUserBadge.show()
        binding.btnEndCall.show()
        // From here on, back opens the end-call confirmation instead of leaving.
        initBackPress(true)
        binding.run {
            viewFullName.hide()
            btnJoinCall.hide()
            viewConnectingQueue.hide()
        }
    }

    private fun showConnectingQueue(queueNumber: Int) {
        binding.tvConnecting.text = getString(R.string.videocall_your_queue_number)
        // The queue number passed by waiting is shown as plain text.
        binding.tvQueue.text = queueNumber.toString()
        binding.viewConnecting.show()
        binding.viewUserBadge.show()
        binding.btnEndCall.show()
        initBackPress(true)
        binding.run {
            viewFullName.hide()
            btnJoinCall.hide()
            viewConnectingQueue.show()
        }
    }

    private fun showConnectingJoined() {
        // Launched on the main dispatcher, so the delay suspends without blocking the UI while
        // views are updated.
        CoroutineScope(Dispatchers.Main).launch {
            binding.tvConnecting.text = getString(R.string.videocall_operator_joined)
            binding.viewConnecting.show()
            binding.viewUserBadge.show()
            binding.operatorCameraView.show()
            startTimer()
            binding.btnEndCall.show()
            initBackPress(true)
            binding.run {
                viewFullName.hide()
                btnJoinCall.hide()
                viewConnectingQueue.hide()
            }
            // The "operator joined" text stays for 1.5 seconds, then the connecting view hides.
            delay(1500)
            binding.viewConnecting.hide()
            // This is reset so that cancelling the end-call view afterwards does not bring the
            // connecting view back.
            isConnectingShown = false
        }
    }
    // endregion Helpers

    // region Callbacks
    override fun onUserConnected(identity: String) {
        // The view model receives the identity the controller reports for the local user.
        viewModel.setParticipantIdentity(identity)
    }

    override fun onOperatorJoined() {
        binding.operatorCameraView.show()
        binding.operatorVideoView.show()
        binding.timerView.show()
        binding.ivOperatorAvatar.hide()
        // The operator's video is never mirrored, unlike the user's preview, which follows
        // isFlipped.
        binding.operatorVideoView.setMirror(false)
    }

    /**
     * Does the same as onOperatorJoined, so the video view reappears after the operator turns the
     * camera back on.
     */
    override fun onOperatorCameraEnabled() {
        binding.operatorCameraView.show()
        binding.operatorVideoView.show()
        binding.timerView.show()
        binding.ivOperatorAvatar.hide()
        binding.operatorVideoView.setMirror(false)
    }

    override fun onOperatorCameraDisabled() {
        binding.operatorCameraView.show()
        // The avatar replaces the operator's video, and the timer stays visible.
        binding.ivOperatorAvatar.show()
        binding.operatorVideoView.hide()
        binding.timerView.show()
    }
    // endregion Callbacks

    // region Override
    override fun onDestroy() {
        if (::videoCallController.isInitialized) {
            videoCallController.disconnect()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reconnection is attempted only when both permissions are held, for example after
        // returning from settings.
        if (hasCameraAndMicPermissions()) {
            videoCallController.reconnecting()
        }
        // A visible end-call button means a call state was shown, so back interception is turned
        // on again after resuming.
        if (binding.btnEndCall.isVisible) {
            initBackPress(true)
        }
    }

    override fun onPause() {
        if (::videoCallController.isInitialized) {
            // Video is paused on every pause while the controller exists; onResume restores it
            // through reconnecting.
            videoCallController.pauseVideo()
        }
        super.onPause()
    }
    // endregion Override

    // region Permissions
    private fun initPermissions() {
        if (hasCameraAndMicPermissions()) {
            // If both permissions are already held, tracks are built at once with no request and
            // no log.
            createVideoAudioTracks()
        } else {
            requestCameraAndMicPermissions()
        }
    }

    private fun hasCameraAndMicPermissions(): Boolean {
        val cameraPermissionStatus = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        val audioPermissionStatus = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        )
        return (
            cameraPermissionStatus == PackageManager.PERMISSION_GRANTED &&
                audioPermissionStatus == PackageManager.PERMISSION_GRANTED
            )
    }

    private fun requestCameraAndMicPermissions() {
        // The request is logged before the system dialog opens; the result callback logs Acquire
        // or Reject.
        viewModel.submitLog(PermissionActions.Request.name, requireContext())
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        permissionLauncher.launch(permissions)
    }

    private fun onRequestPermissionResult() =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val cameraPermissionGranted = permissions[Manifest.permission.CAMERA] ?: false
            val audioPermissionGranted = permissions[Manifest.permission.RECORD_AUDIO] ?: false

            // Both must be granted; if either is refused, a Reject log is sent and the flow
            // finishes.
            if (cameraPermissionGranted && audioPermissionGranted) {
                viewModel.submitLog(PermissionActions.Acquire.name, requireContext())
                createVideoAudioTracks()
            } else {
                viewModel.submitLog(PermissionActions.Reject.name, requireContext())
                ValvavexManager.finish()
            }
        }

    private fun createVideoAudioTracks() {
        videoCallController.createTracks()
        // isFlipped starts true, so the preview is mirrored when the tracks are first created.
        binding.userVideoView.setMirror(isFlipped)
    }
    // endregion Permissions
}
