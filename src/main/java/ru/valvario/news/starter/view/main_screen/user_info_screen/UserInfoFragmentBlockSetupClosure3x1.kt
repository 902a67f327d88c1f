/*
 * Recomputes the save button's enabled state on each text change by scanning the whole field list.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

// Enables the save button only while every field has non-blank text
class UserInfoFragmentBlockSetupClosure3x1(
    private val buttonSave: Button,
    private val fields: List<EditText>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Checks every field, not just the one that changed, so one shared watcher can serve all
        // fields; whitespace-only text counts as blank, and an empty list enables the button.
        val enableButton = fields.all { it.text.toString().isNotBlank() }
        buttonSave.isEnabled = enableButton
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
