package com.valvavex

import android.os.Looper
import androidx.fragment.app.Fragment
import com.valvavex.activities.NavigationActivity
import com.valvavex.server.StandInServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The server stand-in on localhost, set as the SDK's server for one test. */
class ServerRule : ExternalResource() {
    val server = StandInServer()

    override fun before() {
        // For the whole test the SDK sends every request to this local server.
        ValvavexManager.server = server.start()
    }

    override fun after() = server.stop()
}

/** Opens the flow for a session, as ValvavexManager's intent does. */
fun startFlow(session: String): NavigationActivity {
    ValvavexManager.setUp(session)
    // Uses the manager's own intent, so the activity gets the extras the SDK builds.
    val intent = ValvavexManager.getValvavexActivity(RuntimeEnvironment.getApplication())
    return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
}

/** The step the flow shows now. */
fun NavigationActivity.step(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

/** Runs the main thread, moving its clock on by [step] each turn, until the condition holds. */
fun waitUntil(step: Duration = Duration.ZERO, condition: () -> Boolean) {
    // Ten seconds of wall time, not of the main-thread clock that idleFor moves.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // With Duration.ZERO this runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        // The pause lets the server and background threads answer.
        Thread.sleep(10)
    }
}
