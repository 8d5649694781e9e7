/*
 * Drives SMS phone verification: sending or resending a code passes a normalized number to
 * Api.initPhoneNumber, and checking the entered OTP calls Api.verifyPhoneNumber. Api results
 * arrive as callbacks that post to the verify, finish and loading events observed by the screen,
 * and onNavigateCompleted resets finish and loading after navigation.
 */
package com.valvavex.fragments.sms_verification

import android.content.Context
import androidx.lifecycle.ViewModel
import com.valvavex.network.Api
import com.valvavex.util.SingleLiveEvent

class SmsVerificationViewModel (val api: Api) : ViewModel() {

     fun sendCode(phoneNumber: String, context: Context) {
        initPhoneNumber(phoneNumber, context)
    }

    fun resendCode(phoneNumber: String, context: Context) {
        initPhoneNumber(phoneNumber, context)
    }

    /**
     * Success posts true to verify and failure posts false; sendCode and resendCode both come
     * here.
     */
    private fun initPhoneNumber(phoneNumber: String, context: Context) = api
                .initPhoneNumber(getParsedPhoneNumber(phoneNumber), context, { verify.postValue(true) }, { verify.postValue(false) })

    fun validatePhoneNumber(phoneNumber: String): Boolean {
        // Only length is checked, after dropping one leading '+': "+12345" gives 5 and fails,
        // "+123456" passes.
        return phoneNumber.removePrefix("+").length in 6..15
    }

    /**
     * The first callback posts true to finish, the second true to loading, the third false to
     * finish.
     */
    fun verifyPhoneNumber(otpCode: String, context: Context) = api
            .verifyPhoneNumber(otpCode, context, { finish.postValue(true) }, { loading.postValue(true) }, { finish.postValue(false) })

    // Keeps only digits and '+'; anything not in "+digits" form is replaced by a fixed value
    private fun getParsedPhoneNumber(number: String): String {
        val parsed = number.replace(Regex("[^\\d+]"), "")
        // Example: "+1 (555) 010" becomes "+1555010"; "555" lacks the '+' and fails the pattern.
        return if (!Regex("^[+]\\d+$").matches(parsed)) "ha" else parsed
    }

    val verify = SingleLiveEvent<Boolean>()
    val finish = SingleLiveEvent<Boolean>()
    val loading = SingleLiveEvent<Boolean>()

    fun onNavigateCompleted() {
        finish.postValue(null)
        loading.postValue(false)
    }
}
