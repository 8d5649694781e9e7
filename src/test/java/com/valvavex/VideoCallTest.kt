package com.valvavex

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.twilio.video.Video
import com.twilio.video.VideoView
import com.valvavex.activities.NavigationActivity
import com.valvavex.fragments.video_call.VideoCallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    @get:Rule
    val rule = ServerRule()
    private var finished = false

    @Before
    fun setUp() {
        ValvavexManager.callback = { finished = true }
    }

    private fun NavigationActivity.view(id: Int) = step()!!.requireView().findViewById<View>(id)

    private fun openCall(session: String): NavigationActivity {
        rule.server.session(session, "video_call")
        val flow = startFlow(session)
        waitUntil { flow.step() is VideoCallFragment }
        return flow
    }

    // The user's answer to the camera and microphone request.
    private fun NavigationActivity.answerPermissions(vararg results: Int) {
        val request = shadowOf(this).lastRequestedPermission
        request.requestedPermissions.forEachIndexed { i, permission ->
            if (results[i] == PackageManager.PERMISSION_GRANTED) shadowOf(application).grantPermissions(permission)
        }
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        // Runs the main-thread work that the result posted before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun NavigationActivity.joinUntilTheOperatorShows() {
        answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        view(R.id.btnJoinCall).performClick()
        waitUntil { (view(R.id.tvQueue) as TextView).text.toString() == "2" }
        // Each turn moves the clock 250 ms, for the status polling and the stub's posted connect,
        // until the operator's view is shown.
        waitUntil(Duration.ofMillis(250)) { view(R.id.operatorVideoView).isShown }
    }

    @Test
    fun grantedCallQueuesMeetsTheOperatorAndEnds() {
        val flow = openCall("call-1")
        assertTrue("call-1: Request" in rule.server.logs)
        flow.joinUntilTheOperatorShows()
        waitUntil { "call-1: Acquire" in rule.server.logs }
        assertTrue((flow.view(R.id.userVideoView) as VideoView).mirror)
        assertEquals(View.VISIBLE, flow.view(R.id.timerView).visibility)
        assertEquals(View.GONE, flow.view(R.id.ivOperatorAvatar).visibility)

        flow.view(R.id.btnEndCall).performClick()
        assertEquals(View.VISIBLE, flow.view(R.id.viewSureEndCall).visibility)
        assertFalse(flow.view(R.id.btnMic).isEnabled)
        flow.view(R.id.btnSureEndCall).performClick()
        waitUntil { flow.isFinishing }
        assertTrue(finished)
    }

    @Test
    fun deniedPermissionFinishesTheFlow() {
        val flow = openCall("call-2")
        flow.answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        waitUntil { "call-2: Reject" in rule.server.logs }
        assertTrue(flow.isFinishing)
        assertFalse(finished)
    }

    @Test
    fun operatorCameraOffShowsTheAvatarAndTheOperatorEndsTheCall() {
        val flow = openCall("call-3")
        flow.joinUntilTheOperatorShows()
        // The stub fires the disabled callback synchronously, so the views can be checked without
        // waiting.
        Video.rooms.last().remoteParticipants.single().setCameraEnabled(false)
        assertEquals(View.VISIBLE, flow.view(R.id.ivOperatorAvatar).visibility)
        assertEquals(View.GONE, flow.view(R.id.operatorVideoView).visibility)

        rule.server.endCallByOperator("call-3")
        // endCallByOperator only sets a flag that later status replies carry, so the clock must
        // move on for the step to poll and see it.
        waitUntil(Duration.ofMillis(250)) { flow.isFinishing }
        assertTrue(finished)
    }
}
