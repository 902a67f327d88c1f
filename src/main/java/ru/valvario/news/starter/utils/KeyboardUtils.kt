/*
 * Hides the input method for the view's window; a null service skips the call, and the flag 0 sets
 * no extra hide conditions.
 */
package ru.valvario.news.starter.utils

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.view.View

/**
 * Hides the soft keyboard shown for the given view.
 */
fun Activity.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}
