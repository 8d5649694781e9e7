/*
 * Runs the liveness step. Camera frames are turned into bitmaps on the camera's thread and passed
 * on while process is true. processImage clears that flag before sending one upright frame to the
 * server's probe, and tryAgain sets it again, so frames arriving during a probe are dropped.
 * startRecording records a video snapshot spanning three prompt periods while a coroutine shows
 * the prompts in turn, and sendVideo shows a loading panel while the server checks the file.
 * success moves to the route's next step, or ends the flow once the route is exhausted.
 */
package com.valvavex.fragments.liveness

import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.valvavex.R
import com.valvavex.ValvavexManager
import com.valvavex.activities.NavigationActivity
import com.valvavex.databinding.FragmentLivenessBinding
import com.valvavex.models.ValvavexConfig
import com.valvavex.util.extenstions.hide
import com.valvavex.util.extenstions.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Liveness step: frames are probed until the face is fine, then a short video is recorded while
 * the user follows the prompts, and the server checks it.
 */
class LivenessFragment(val valvavexConfig: ValvavexConfig) : Fragment() {

    // region Setup
    private lateinit var binding: FragmentLivenessBinding
    /**
     * Resolved once without locking on first access, and shared by the store, factory and extras
     * lambdas below so all three use the same owner.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) { viewModelsOwner(viewModelsOwnerFragment(this))() }
    private val viewModel by ViewModelLazy(
        LivenessViewModel::class,
        { viewModelsStore(owner) },
        { viewModelsFactory(this, owner) },
        { viewModelsCreationExtras(null, owner) }
    )

    // The file the current video is recorded into.
    internal var videoFile: File? = null

    // true while a video is recorded for sending.
    @Volatile
    internal var recording = false

    // true while frames may be sent to the probe.
    @Volatile
    internal var process = true
    // endregion Setup

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLivenessBinding.inflate(layoutInflater)
        // Texts go through ValvavexManager.text, so the host's strings for the device language
        // override the SDK's own.
        binding.titleView.text = text(R.string.valvavex_face_instructions)
        // Back goes through the dispatcher, so the activity's and navigation's back handling
        // applies.
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The camera opens and closes with the view's lifecycle rather than the fragment's.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                lifecycleScope.launch { handleTakenVideo() }
            }
        })
        // Camera frames come as NV21 bytes on the camera's thread.
        binding.cameraView.addFrameProcessor { frame ->
            if (process && frame.dataClass == ByteArray::class.java) {
                // YuvImage throws for formats other than NV21 and YUY2; the JPEG round trip at
                // quality 90 over the whole frame is how the frame becomes a Bitmap.
                val jpeg = ByteArrayOutputStream()
                YuvImage(frame.getData<ByteArray>(), frame.format, frame.size.width, frame.size.height, null)
                    .compressToJpeg(Rect(0, 0, frame.size.width, frame.size.height), 90, jpeg)
                val bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())
                // Decoding happens here on the camera's thread; only the finished bitmap and its
                // rotation are handed to the coroutine.
                lifecycleScope.launch { processFrame(bitmap, frame.rotationToUser) }
            }
        }
        return binding.root
    }
    // endregion Lifecycle

    // region Liveness
    internal suspend fun processImage(bitmap: Bitmap, rotation: Float) {
        // A call made while a probe is running returns here; tryAgain opens the gate again.
        if (!process) return
        process = false
        // Rotated by the frame's rotation so the face is upright; for example, a 640x480 frame at
        // 90 degrees becomes 480x640.
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation) }, true)
        handleProbeRequest(viewModel.probe(upright))
    }

    /**
     * Records the video while the prompts ask for a neutral face, a smile and a neutral face again.
     */
    internal fun startRecording() {
        recording = true
        binding.progressTextView.text = text(R.string.valvavex_face_looks_fine)
        // Every attempt records to the same cache path, and videoFile keeps it for later handling.
        val file = File(requireContext().cacheDir, "valvavex_liveness.mp4").also { videoFile = it }
        // Three prompt periods, 3 × 1500 ms = 4500 ms, matching the three prompts launched below.
        binding.cameraView.takeVideoSnapshot(file, (PROMPT_MS * 3).toInt())
        binding.videoProgress.show()
        // Tied to the view's lifecycle, so the prompts stop if the view goes away mid-recording;
        // they appear at 0, 1500 and 3000 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            showPrompt(R.string.valvavex_neutral_expression, "liveness_neutral_icon", R.drawable.neutral_face)
            delay(PROMPT_MS)
            showPrompt(R.string.valvavex_smile, "liveness_smile_icon", R.drawable.smile_face)
            delay(PROMPT_MS)
            showPrompt(R.string.valvavex_neutral_expression, "liveness_neutral_icon", R.drawable.neutral_face)
        }
    }

    internal suspend fun sendVideo(file: File) {
        // The prompts and progress make way for the verifying panel, which stays up for the upload
        // and is hidden before the result is handled.
        binding.livenessInstructions2.hide()
        binding.videoProgress.hide()
        binding.loadingTextView.text = text(R.string.valvavex_verifying)
        binding.loadingPanel.show()
        // A failed connection arrives as an ERROR response rather than an exception.
        val response = viewModel.sendVideo(file)
        binding.loadingPanel.hide()
        handleResponse(response)
    }

    internal fun success() {
        binding.progressTextView.text = text(R.string.valvavex_liveness_success)
        // Each call advances the route by one step; -1 means no step remains.
        val path = valvavexConfig.route.documentTypes()
        if (path.id == -1) {
            ValvavexManager.valvavexFinish()
        } else {
            // navOption pops the graph from the back stack, so Back does not return to this step.
            findNavController().navigate(path.id, path.bundle, NavigationActivity.navOption())
        }
    }

    internal fun tryAgain() {
        binding.progressTextView.text = text(R.string.valvavex_liveness_retry_title)
        // With the gate open again, the next camera frame starts a new probe.
        process = true
    }
    // endregion Liveness

    // region Helpers
    private fun showPrompt(@StringRes textId: Int, icon: String, defaultIcon: Int) {
        // A host variable under the icon key is used only if it is an Int resource id; anything
        // else falls back to the SDK's drawable.
        binding.livenessInstructions2ImageView.setImageResource(ValvavexManager.variables[icon] as? Int ?: defaultIcon)
        binding.livenessInstructions2TextView.text = text(textId)
        binding.livenessInstructions2.show()
    }

    private fun text(@StringRes id: Int) = ValvavexManager.text(requireContext(), id)

    private companion object {
        // Each prompt shows for 1.5 s, and the recording spans three of them.
        const val PROMPT_MS = 1500L
    }
    // endregion Helpers
}
