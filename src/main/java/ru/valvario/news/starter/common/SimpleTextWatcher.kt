/*
 * Lets callers react only to finished edits: afterTextChanged registers a subclass of the no-op
 * SimpleTextWatcher that forwards the edited text as a String.
 */
package ru.valvario.news.starter.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.afterTextChanged(callback: (String?) -> Unit) {
	this.addTextChangedListener(object : SimpleTextWatcher() {

		override fun afterTextChanged(editable: Editable?) {
			// A null Editable reaches the callback as null rather than as an empty string.
			callback(editable?.toString())
		}
	})
}

/**
 * A TextWatcher that does nothing; subclasses override only the callbacks they need.
 */
open class SimpleTextWatcher : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

	override fun afterTextChanged(editable: Editable?) {}
}
