/*
 * Drives the SDK as a React Native host would, inside a Robolectric test. A local server's base
 * URL goes to ValvavexManager, a ReactApplicationContext is resumed with a bare activity, and the
 * package's module is asked to start the session. The activity that call launched is then built
 * and the main looper idled until a step's view appears or ten seconds pass, and the step's
 * visible texts are printed.
 */
package com.valvavex.example

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.valvavex.ValvavexManager
import com.valvavex.activities.NavigationActivity
import com.valvavex.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.telmevel.novapaymobile.ValvavexModule
import ua.telmevel.novapaymobile.ValvavexPackage

/**
 * Plays the React Native host's part under Robolectric against the server stand-in on localhost:
 * the app's context and activity, the package's module, and start(session, promise).
 * Run: mvn -q test -Dtest=ReactNativeHostExample [-Dsession=NAME]
 */
@RunWith(RobolectricTestRunner::class)
class ReactNativeHostExample {
    @Test
    fun start() {
        val server = StandInServer()
        // Set before the flow activity exists, since NavigationActivity keeps a server already set
        // and only falls back to its string resource when none is set.
        ValvavexManager.server = server.start()
        val session = System.getProperty("session") ?: "example-session"

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ReactApplicationContext(host.application)
        context.onHostResume(host)
        // single() throws unless the package creates exactly one native module.
        val module = ValvavexPackage().createNativeModules(context).single() as ValvavexModule
        println("${module.name}.start(\"$session\")")
        module.start(session, PromiseImpl({ println("promise resolved: ${it.toList()}") }, { println("promise rejected: ${it.toList()}") }))

        // The app opens the activity the module asked for.
        val flow = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var step: androidx.fragment.app.Fragment? = null
        // The step is the primary fragment inside the NavHostFragment, which exists only after the
        // config has loaded.
        while (step?.view == null && System.currentTimeMillis() < end) {
            // Idling runs the main thread's queued work, including the config coroutine's
            // resumption; the sleep gives the IO thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            step = flow.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        }
        println("screen: ${step?.javaClass?.simpleName}")
        step?.view?.let { printTexts(it) }
        server.stop()
    }

    private fun printTexts(view: View) {
        // Hidden subtrees are skipped, so only text the user could see is printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) view.children.forEach(::printTexts)
    }
}
