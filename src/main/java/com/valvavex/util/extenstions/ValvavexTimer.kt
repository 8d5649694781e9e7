/*
 * Wraps one CountDownTimer that ticks every second, formats the time left for the onTick callback
 * and forwards the end to onFinish.
 */
package com.valvavex.util.extenstions

import android.os.CountDownTimer

/**
 * Counts down, giving the time left as mm:ss each second.
 */
class ValvavexTimer(private val onTick: (String) -> Unit, private val onFinish: () -> Unit) {
    private var timer: CountDownTimer? = null

    fun startCountDown(millis: Long) {
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so a partial second still counts: 61 500 ms left gives 62 s, shown as
                // "01:02".
                val seconds = (millisUntilFinished + 999) / 1000
                onTick(String.format("%02d:%02d", seconds / 60, seconds % 60))
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }.start()
    }

    fun stopCountDown() {
        timer?.cancel()
    }
}
