/*
 * A custom FrameLayout that inflates the four-field PIN layout into itself and gives each field a
 * text-change hook. The hook moves focus forward, and on the last field it passes the joined text
 * of all fields to the listener set by setPinCompletedListener. If no listener is set, completion
 * is dropped. The other methods act on all fields at once, and clearInputs also resets the error
 * background.
 */
package com.valvavex.subfragments.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavex.R
import com.valvavex.databinding.ValvavexPinInputBinding
import com.valvavex.util.extenstions.hideKeyboard
import com.valvavex.util.extenstions.onTextChanged
import com.valvavex.util.extenstions.showKeyboard

/**
 * Four one-digit fields: a digit moves on to the next field, and the fourth completes the PIN.
 */
class ValvavexOneTimePasswordView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    interface OTPCompletedListener {
        fun onPinCompleted(pin: String)
    }

    /**
     * Passing attachToParent as true makes the layout's root a child of this FrameLayout as soon
     * as it is constructed.
     */
    private val binding = ValvavexPinInputBinding.inflate(LayoutInflater.from(context), this, true)
    private val digits = binding.run { listOf(otpDigit1, otpDigit2, otpDigit3, otpDigit4) }
    private var listener: OTPCompletedListener? = null

    init {
        digits.forEachIndexed { index, digit ->
            digit.onTextChanged {
                // Clearing a field also fires this hook with empty text, so returning here stops
                // clearInputs from moving focus or reporting a PIN.
                if (it.isEmpty()) return@onTextChanged
                // Completion depends only on the last field getting text, so any text typed there
                // reports whatever the four fields hold at that moment.
                if (index < digits.lastIndex) digits[index + 1].requestFocus()
                else listener?.onPinCompleted(digits.joinToString("") { field -> field.text })
            }
        }
    }

    fun setPinCompletedListener(listener: OTPCompletedListener) {
        this.listener = listener
    }

    fun updateAllErrorInputBackground(isError: Boolean) {
        digits.forEach {
            it.setBackgroundResource(if (isError) R.drawable.valvavex_pin_error else R.drawable.valvavex_pin)
        }
    }

    fun requestFocusOnLast() {
        digits.last().requestFocus()
    }

    fun showPinKeyboard(context: Context) {
        // The keyboard opens on the first empty field. For example, after 4 and 2 are typed it
        // opens on the third field, and when all four fields hold text it falls back to the last.
        context.showKeyboard(digits.firstOrNull { it.text.isEmpty() } ?: digits.last())
    }

    fun clearInputs() {
        digits.forEach { it.text.clear() }
        updateAllErrorInputBackground(false)
    }

    fun hidePinKeyboard(context: Context) {
        context.hideKeyboard(this)
    }
}
