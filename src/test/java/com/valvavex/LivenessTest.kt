package com.valvavex

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.valvavex.fragments.liveness.LivenessFragment
import com.valvavex.fragments.liveness.handleTakenVideo
import com.valvavex.fragments.liveness.processFrame
import com.valvavex.fragments.video_call.VideoCallFragment
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LivenessTest {
    @get:Rule
    val rule = ServerRule()

    private val face = frame(Color.BLACK, Color.WHITE)
    private val blank = frame(Color.GRAY, Color.GRAY)

    // Under Robolectric no camera frames arrive: these stand for them.
    private fun frame(left: Int, right: Int) =
        Bitmap.createBitmap(IntArray(64 * 64) { if (it % 64 < 32) left else right }, 64, 64, Bitmap.Config.ARGB_8888)

    private fun openLiveness(session: String, vararg steps: String): Pair<com.valvavex.activities.NavigationActivity, LivenessFragment> {
        rule.server.session(session, *steps)
        val flow = startFlow(session)
        waitUntil { flow.step() is LivenessFragment }
        return flow to flow.step() as LivenessFragment
    }

    /**
     * Launched in the fragment's lifecycleScope, which runs on the main dispatcher and is
     * cancelled when the fragment is destroyed.
     */
    private fun LivenessFragment.feed(frame: Bitmap) = lifecycleScope.launch { processFrame(frame, 0) }

    // What the camera's callback does with the recorded video.
    private fun LivenessFragment.videoTaken(bytes: ByteArray) {
        // videoFile must already be set, so this is called only after recording has been seen as
        // true.
        videoFile!!.writeBytes(bytes)
        lifecycleScope.launch { handleTakenVideo() }
    }

    @Test
    fun goodFrameRecordsAVideoThatPassesAndTheFlowGoesOn() {
        val (flow, liveness) = openLiveness("live-1", "liveness", "video_call")
        liveness.feed(face)
        waitUntil { liveness.recording }
        liveness.videoTaken(ByteArray(4096) { it.toByte() })
        waitUntil { flow.step() is VideoCallFragment }
    }

    @Test
    fun oneColourFrameStartsNoRecordingAndProbingResumesAfterTheDelay() {
        val (_, liveness) = openLiveness("live-2", "liveness")
        val start = System.currentTimeMillis()
        liveness.feed(blank)
        assertFalse(liveness.process)
        waitUntil { liveness.process }
        assertTrue(System.currentTimeMillis() - start >= 1000)
        assertFalse(liveness.recording)
    }

    @Test
    fun refusedVideoAsksToTryAgain() {
        val (flow, liveness) = openLiveness("live-3", "liveness")
        liveness.feed(face)
        waitUntil { liveness.recording }
        liveness.videoTaken(ByteArray(0))
        waitUntil { liveness.process }
        assertTrue(flow.step() is LivenessFragment)
        assertEquals(
            flow.getString(R.string.valvavex_liveness_retry_title),
            liveness.requireView().findViewById<TextView>(R.id.progress_text_view).text.toString()
        )
    }

    @Test
    fun endedSessionStartsNoRecording() {
        val (_, liveness) = openLiveness("live-4", "liveness")
        rule.server.endSession("live-4")
        liveness.feed(face)
        // A logSession line for this session under the tag valvavex_ is taken as the sign that the
        // ended-session reply was handled before the flags are checked.
        waitUntil { ShadowLog.getLogsForTag("valvavex_").any { it.msg == "session: live-4" } }
        assertFalse(liveness.recording)
        assertFalse(liveness.process)
    }
}
