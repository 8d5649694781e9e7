/*
 * Tests of starting the flow from React Native. A plain Robolectric activity and a
 * ReactApplicationContext resumed on it play the host. The package's module then starts a session
 * with a promise that records what it resolves, and the activity that start launches is built from
 * the host's next started intent. The cases check the first step, resolution on finishing or an
 * ended session, finish() closing the flow without resolving, survival across a recreation, and
 * rejection without a current activity.
 */
package com.valvavex

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.valvavex.activities.NavigationActivity
import com.valvavex.fragments.sms_verification.SmsVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.telmevel.novapaymobile.ValvavexModule
import ua.telmevel.novapaymobile.ValvavexPackage
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ReactNativeStartTest {
    @get:Rule
    val rule = ServerRule()
    private val resolved = mutableListOf<Any?>()

    // The React Native host's part: its context, its activity, the package's module and start.
    private fun start(session: String): NavigationActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ReactApplicationContext(host.application)
        // onHostResume makes host the context's current activity; without it, start rejects, as
        // the last test shows.
        context.onHostResume(host)
        val module = ValvavexPackage().createNativeModules(context).single() as ValvavexModule
        // PromiseImpl passes resolve an argument array whose first element is the resolved value.
        // The reject callback is null, so only resolutions are recorded.
        module.start(session, PromiseImpl({ resolved.add(it[0]) }, null))
        // Robolectric records the started intent instead of launching it, so the
        // NavigationActivity is built here from that intent.
        val flow = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { flow.step() != null }
        return flow
    }

    @Test
    fun startOpensTheSessionsFirstStepAndResolvesWhenTheFlowFinishes() {
        rule.server.session("rn-1", "sms_verification", "liveness")
        val flow = start("rn-1")
        assertTrue(flow.step() is SmsVerificationFragment)
        val getCode = flow.step()!!.requireView().findViewById<View>(R.id.btnGetCode)
        assertEquals(Color.parseColor("#690DD3"), getCode.backgroundTintList!!.defaultColor)
        assertEquals(emptyList<Any?>(), resolved)

        ValvavexManager.valvavexFinish()
        assertTrue(flow.isFinishing)
        assertEquals(listOf<Any?>(true), resolved)
    }

    @Test
    fun sessionEndedNotificationEndsTheFlow() {
        val flow = start("rn-2")
        waitUntil {
            rule.server.endSession("rn-2")
            flow.isFinishing
        }
        assertEquals(listOf<Any?>(true), resolved)
    }

    @Test
    fun finishClosesTheFlowWithoutResolving() {
        val flow = start("rn-3")
        ValvavexManager.finish()
        assertTrue(flow.isFinishing)
        assertEquals(emptyList<Any?>(), resolved)
    }

    @Test
    fun sessionEndedNotificationEndsTheFlowAfterARecreation() {
        rule.server.session("rn-4", "sms_verification")
        ValvavexManager.setUp("rn-4")
        val intent = ValvavexManager.getValvavexActivity(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup()
        waitUntil { controller.get().step() is SmsVerificationFragment }
        // recreate() destroys and rebuilds the activity, so the new instance must still receive
        // the ended notification.
        val flow = controller.recreate().get()
        waitUntil { flow.step() is SmsVerificationFragment }
        waitUntil {
            rule.server.endSession("rn-4")
            flow.isFinishing
        }
    }

    @Test
    fun startWithoutACurrentActivityRejects() {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val module = ValvavexPackage().createNativeModules(context).single() as ValvavexModule
        val calls = mutableListOf<String>()
        // A dynamic proxy implements every Promise method by recording its name and first
        // argument, so any resolve or reject overload would appear in calls.
        val promise = Proxy.newProxyInstance(Promise::class.java.classLoader, arrayOf(Promise::class.java)) { _, method, args ->
            calls.add("${method.name} ${args[0]}")
        } as Promise
        module.start("rn-5", promise)
        assertEquals(listOf("reject E_NO_ACTIVITY"), calls)
        // No activity was launched, so start rejected before starting the flow.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
