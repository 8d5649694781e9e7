/*
 * Shorthand extensions for view visibility, the soft keyboard, and EditText and TextView input and
 * icons. The keyboard helpers fetch InputMethodManager from whatever context they are called on.
 */
package com.valvavex.util.extenstions

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.doAfterTextChanged

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard(view: View) {
    // showSoftInput acts only on the focused view, so focus is requested first. SHOW_IMPLICIT lets
    // the system decline to show the keyboard.
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

// The keyboard's done key closes it.
fun EditText.onKeyboardAction(context: Context) {
    // Returns true only for the done action, so that key is consumed after the keyboard closes,
    // while other actions fall through to default handling.
    setOnEditorActionListener { view, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) context.hideKeyboard(view) }
    }
}

fun EditText.onTextChanged(onChanged: (String) -> Unit) {
    doAfterTextChanged { onChanged(it.toString()) }
}

fun EditText.text() = text.toString()

// Dims the icons of a control that can't be used now.
fun TextView.setDrawableActive(isActive: Boolean) {
    // mutate() gives each drawable its own state, so the alpha of 80 out of 255 does not spread to
    // other users of the same resource.
    compoundDrawables.forEach { it?.mutate()?.alpha = if (isActive) 255 else 80 }
}

fun TextView.setDrawableTop(@DrawableRes drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
}
