/*
 * Runs a two-step phone check: the user types a number and asks for an SMS code, then types the
 * PIN. Button handlers and the PIN listener pass input to SmsVerificationViewModel. The fragment
 * reacts to its verify, finish and loading LiveData by switching which views are visible. A
 * ValvavexTimer starts its countdown after each sent code and shows the resend button when it
 * ends. onCreateView runs the init steps before returning the root, so the binding and timer exist
 * before any observer fires.
 */
package com.valvavex.fragments.sms_verification

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvavex.ValvavexManager
import com.valvavex.R
import com.valvavex.activities.NavigationActivity
import com.valvavex.databinding.FragmentSmsVerificationBinding
import com.valvavex.factories.MainViewModelFactory
import com.valvavex.models.ValvavexConfig
import com.valvavex.subfragments.views.ValvavexOneTimePasswordView
import com.valvavex.util.extenstions.ValvavexTimer
import com.valvavex.util.extenstions.hide
import com.valvavex.util.extenstions.hideKeyboard
import com.valvavex.util.extenstions.onKeyboardAction
import com.valvavex.util.extenstions.onTextChanged
import com.valvavex.util.extenstions.show
import com.valvavex.util.extenstions.showKeyboard
import com.valvavex.util.extenstions.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * valvavexConfig is read only in showSuccess, where its route picks the screen that follows a
 * verified number.
 */
class SmsVerificationFragment(val valvavexConfig: ValvavexConfig) : Fragment(),
    ValvavexOneTimePasswordView.OTPCompletedListener {
    private lateinit var binding: FragmentSmsVerificationBinding
    /**
     * Built in initTimer during onCreateView; startTimer, editPhoneNumber and finish all use it,
     * so they throw if reached first.
     */
    private lateinit var timer: ValvavexTimer
    private val viewModel: SmsVerificationViewModel by viewModels { MainViewModelFactory(ValvavexManager.api) }

    companion object {
        /**
         * Passed to startCountDown on every start or restart of the resend countdown.
         */
        const val TIMER_COUNT: Long = 60000
    }

    /**
     * Sent with the log call in each onResume.
     */
    private val page = "phone_number_check"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSmsVerificationBinding.inflate(layoutInflater)
        initClicks()
        initUserInput()
        initTimer()
        initObserve()

        return binding.root
    }

    private fun initClicks() {
        binding.btnGetCode.setOnClickListener {
            sendCode()
        }
        // Stays disabled until the text watcher below reports a valid number.
        binding.btnGetCode.isEnabled = false

        binding.btnResendCode.setOnClickListener {
            resendCode()
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

    }

    private fun initObserve() {
        viewModel.verify.observe(viewLifecycleOwner, ::verifyNumber)

        viewModel.finish.observe(viewLifecycleOwner, ::finish)

        viewModel.loading.observe(viewLifecycleOwner, ::loading)
    }

    private fun initUserInput() {
        binding.etPhoneNumberInput.apply {
            clearFocus()
            onTextChanged {
                // Each edit validates again and, through setGetCodeButtonActive, also hides any
                // earlier number error.
                setGetCodeButtonActive(viewModel.validatePhoneNumber(it))
            }
            onKeyboardAction(context)
        }
        // A complete PIN calls onPinCompleted, which sends it for verification.
        binding.pinInput.setPinCompletedListener(this)
    }

    private fun initTimer() {
        timer = ValvavexTimer(onTick = { updateTimerText(it) }, onFinish = { showResendView() })
    }

    private fun sendCode() {
        viewModel.sendCode(binding.etPhoneNumberInput.text(), requireContext())
    }

    private fun resendCode() {
        viewModel.resendCode(binding.etPhoneNumberInput.text(), requireContext())
        // The countdown restarts as soon as the resend is requested, without waiting for the
        // result.
        startTimer()
    }

    private fun startTimer() {
        setResendCodeButtonActive(false)
        // Stopping first means a countdown that is still running cannot keep ticking next to the
        // new one.
        timer.stopCountDown()
        timer.startCountDown(TIMER_COUNT)
    }

    override fun onPinCompleted(pin: String) {
        viewModel.verifyPhoneNumber(pin, requireContext())
    }

    private fun editPhoneNumber() {
        timer.stopCountDown()
        showEnterPhoneNumber()
    }

    private fun setGetCodeButtonActive(isValid: Boolean) {
        hidePhoneNumberError()
        binding.btnGetCode.isEnabled = isValid
        // An invalid number turns the label grey.
        binding.tvGetCode.setTextColor(if (isValid) Color.WHITE else Color.parseColor("#949BAA"))
    }

    private fun setResendCodeButtonActive(isShow: Boolean) {
        hidePhoneNumberError()
        // The button is always enabled here, so only its visibility decides whether it can be
        // tapped.
        binding.btnResendCode.isEnabled = true
        if (isShow) binding.btnResendCode.show() else binding.btnResendCode.hide()
    }

    /**
     * true from verify moves to the PIN step and starts the countdown; false keeps the number step
     * and shows the error under the number.
     */
    private fun verifyNumber(isCodeSent: Boolean) {
        if (isCodeSent) {
            showEnterPin()
            startTimer()
        } else {
            showPhoneNumberError()
        }
    }

    private fun showPhoneNumberError() {
        binding.tvNumberError.show()
        binding.etPhoneNumberInput.isSelected = true
    }

    private fun hidePhoneNumberError() {
        binding.tvNumberError.hide()
        binding.etPhoneNumberInput.isSelected = false
    }

    /**
     * Only true does anything here; the progress bar is hidden again by showEnterPin or
     * showEnterPhoneNumber.
     */
    private fun loading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        }
    }

    /**
     * A null value is ignored, and any non-null value is first acknowledged to the view model with
     * onNavigateCompleted. true stops the countdown and moves on; false returns to the PIN step
     * with an error.
     */
    private fun finish(isFinished: Boolean?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (isFinished != null) {
                viewModel.onNavigateCompleted()
                if (isFinished) {
                    timer.stopCountDown()
                    showSuccess()
                } else {
                    showEnterPin()
                    showCodeError()
                }
            }
        }
    }

    private fun showCodeError() {
        binding.tvPinError.show()
        binding.pinInput.updateAllErrorInputBackground(true)
        // Focus goes to the last PIN box so the user can correct the code from the end.
        binding.pinInput.requestFocusOnLast()
    }

    private fun showEnterPin() {
        binding.tvTitle.text = getString(R.string.sms_enter_sms_code)
        binding.tvSubTitle.text = getString(R.string.sms_sent_code, binding.etPhoneNumberInput.text())

        requireContext().hideKeyboard(binding.etPhoneNumberInput)
        // The hardware back handler is attached each time the PIN step is shown.
        initBack()
        binding.btnGetCode.hide()
        binding.etPhoneNumberInput.hide()
        binding.viewTimer.show()
        binding.pinInput.show()
        binding.pbLoading.hide()
        binding.container.show()

        binding.pinInput.showPinKeyboard(requireContext())
    }

    private fun showEnterPhoneNumber() {
        binding.tvTitle.text = getString(R.string.sms_verify_phone_number)
        binding.tvSubTitle.text = getString(R.string.sms_verify_phone_number_description)
        binding.tvPinError.hide()

        requireContext().showKeyboard(binding.etPhoneNumberInput)

        binding.pinInput.clearInputs()
        binding.pinInput.hidePinKeyboard(requireContext())

        binding.btnGetCode.show()
        binding.etPhoneNumberInput.show()
        binding.viewTimer.hide()
        binding.btnResendCode.hide()
        binding.pbLoading.hide()
        binding.container.show()
        binding.pinInput.hide()
    }

    private fun showResendView() {
        setResendCodeButtonActive(true)
    }

    private fun showLoading() {
        binding.pbLoading.show()
        binding.container.hide()
    }

    private fun showSuccess() {
        // An id of -1 means there is no next screen, so the whole flow ends through
        // valvavexFinish; any other id navigates there with the route's bundle.
        val path = valvavexConfig.route.documentTypes()
        if (path.id == -1) {
            ValvavexManager.valvavexFinish()
        }

        if (path.id != -1) {
            findNavController().navigate(path.id, path.bundle, NavigationActivity.navOption())
        }
    }

    private fun updateTimerText(time: String) {
        binding.tvTimer.text = time
    }

    private fun onBackPressed() {
        // The PIN field's visibility marks the current step: back from the PIN step returns to
        // number entry, and from number entry it goes to the activity.
        if (binding.pinInput.visibility == View.VISIBLE) {
            editPhoneNumber()
        } else {
            activity?.onBackPressed()
        }
    }

    // Hardware back while the PIN step is shown returns to phone number entry
    private fun initBack() {
        binding.root.apply {
            // The root must be focusable in touch mode, or the key listener gets no back key
            // events.
            isFocusableInTouchMode = true
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackPressed()
                    true
                } else false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs this page on every resume, not only the first one.
        ValvavexManager.api.log(context, page)
    }
}
