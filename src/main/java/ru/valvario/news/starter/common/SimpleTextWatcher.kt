package ru.valvario.news.starter.common

import android.text.Editable
import android.widget.EditText

/**
 * Registers a watcher that reports only the final text, as a nullable String.
 */
fun EditText.afterTextChanged(callback: (String?) -> Unit) {
	this.addTextChangedListener(object : SimpleTextWatcher() {

		override fun afterTextChanged(editable: Editable?) {
			// Null editable passes null to the callback.
			callback(editable?.toString())
		}
	})
}
