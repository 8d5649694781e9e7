package com.valvavex

import android.view.View
import android.widget.EditText
import com.valvavex.activities.NavigationActivity
import com.valvavex.fragments.liveness.LivenessFragment
import com.valvavex.fragments.sms_verification.SmsVerificationFragment
import com.valvavex.fragments.sms_verification.SmsVerificationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmsVerificationTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Looks the view up afresh in the current step each time, so it follows whichever fragment the
     * flow shows.
     */
    private fun NavigationActivity.view(id: Int) = step()!!.requireView().findViewById<View>(id)

    private fun openSms(session: String, vararg steps: String): NavigationActivity {
        rule.server.session(session, *steps)
        val flow = startFlow(session)
        waitUntil { flow.step() is SmsVerificationFragment }
        return flow
    }

    private fun NavigationActivity.sendCode(number: String) {
        (view(R.id.etPhoneNumberInput) as EditText).setText(number)
        view(R.id.btnGetCode).performClick()
    }

    private fun NavigationActivity.typePin(pin: String) {
        // Fields are filled in order, so the PIN view moves focus forward and reports completion
        // when the fourth field gets its digit.
        listOf(R.id.otpDigit1, R.id.otpDigit2, R.id.otpDigit3, R.id.otpDigit4).forEachIndexed { i, id ->
            (view(id) as EditText).setText(pin[i].toString())
        }
    }

    @Test
    fun codeFromTheServerVerifiesTheNumberAndOpensTheNextStep() {
        val flow = openSms("sms-1", "sms_verification", "liveness")
        // The button is disabled while the number field is still empty.
        assertFalse(flow.view(R.id.btnGetCode).isEnabled)
        flow.sendCode("+380 50 123 45 67")
        waitUntil { flow.view(R.id.pinInput).visibility == View.VISIBLE }
        assertTrue(rule.server.logs.contains("sms-1: phone_number_check"))

        flow.typePin(rule.server.code("sms-1")!!)
        waitUntil { flow.step() is LivenessFragment }
    }

    @Test
    fun lastStepVerifiedFinishesTheFlow() {
        val flow = openSms("sms-2", "sms_verification")
        flow.sendCode("+380501234567")
        waitUntil { flow.view(R.id.pinInput).visibility == View.VISIBLE }
        flow.typePin(rule.server.code("sms-2")!!)
        waitUntil { flow.isFinishing }
    }

    @Test
    fun refusedNumberShowsTheNumberError() {
        val flow = openSms("sms-3", "sms_verification")
        flow.sendCode("0501234567")
        waitUntil { flow.view(R.id.tvNumberError).visibility == View.VISIBLE }
        assertEquals(View.GONE, flow.view(R.id.pinInput).visibility)
    }

    @Test
    fun wrongPinShowsThePinErrorThenResendAndBackWork() {
        val flow = openSms("sms-4", "sms_verification")
        flow.sendCode("+380501234567")
        waitUntil { flow.view(R.id.pinInput).visibility == View.VISIBLE }
        val code = rule.server.code("sms-4")!!
        // Picks a value that surely differs from the real code: a real code of 0000 gives 1111,
        // and any other code gives 0000.
        flow.typePin(if (code == "0000") "1111" else "0000")
        waitUntil { flow.view(R.id.tvPinError).visibility == View.VISIBLE }
        assertTrue(flow.step() is SmsVerificationFragment)

        assertEquals(View.GONE, flow.view(R.id.btnResendCode).visibility)
        // Each turn moves the main-thread clock one second until the resend countdown ends. The
        // last tick had under 1000 ms left, which rounds up to 1 s, so the timer text stays at
        // 00:01.
        waitUntil(Duration.ofSeconds(1)) { flow.view(R.id.btnResendCode).visibility == View.VISIBLE }
        assertEquals("00:01", (flow.view(R.id.tvTimer) as android.widget.TextView).text.toString())

        flow.view(R.id.back_button).performClick()
        assertEquals(View.VISIBLE, flow.view(R.id.etPhoneNumberInput).visibility)
        assertEquals(View.GONE, flow.view(R.id.pinInput).visibility)
        assertEquals(View.GONE, flow.view(R.id.tvPinError).visibility)
    }

    @Test
    fun numberValidationBounds() {
        val viewModel = SmsVerificationViewModel(ValvavexManager.api)
        // The bounds are 6 to 15 digits, with or without a leading plus: +12345 has five digits
        // and fails, and a 16-digit number fails.
        assertFalse(viewModel.validatePhoneNumber("+12345"))
        assertTrue(viewModel.validatePhoneNumber("123456"))
        assertTrue(viewModel.validatePhoneNumber("+123456789012345"))
        assertFalse(viewModel.validatePhoneNumber("1234567890123456"))
    }
}
