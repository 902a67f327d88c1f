/*
 * Holds an input field's settings as one data value and renders itself by handing that value,
 * together with the caller's modifier, to InputField.
 */
package ru.valvario.uikit.component.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import ru.valvario.uikit.component.base.UiKitModel

/**
 * onChange defaults to a lambda that does nothing, and errorText defaults to empty rather than
 * null, unlike placeholderText.
 */
data class InputFieldModel(
    val title: String,
    val initialText: String = "",
    val placeholderText: String? = null,
    val isError: Boolean = false,
    val errorText: String = "",
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val isReadOnly: Boolean = false,
    val onChange: (String) -> Unit = {},
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        // The whole model is passed on, so every setting reaches InputField in one argument.
        InputField(this, modifier)
    }
}
