/*
 * Renders a single-line Material text field with a transparent background. Its text lives in a
 * MutableState that the caller owns, so the caller keeps the value across recompositions and can
 * read or reset it. Each edit also updates a second caller-owned flag and then notifies the
 * caller.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.VisualTransformation
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors

/**
 * Input of InputFieldWithError: edits textState, shows the field name label (through
 * fieldNameVisibilityState) once text is entered, and hides the keyboard on done.
 */
@Composable
internal fun InputFieldComposableInputFieldWithErrorClosure2x1(
    scope: BoxWithConstraintsScope,
    keyboardController: SoftwareKeyboardController?,
    onChange: (String) -> Unit,
    isReadOnly: Boolean,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    textState: MutableState<String>,
    fieldNameVisibilityState: MutableState<Boolean>,
    placeholder: String?,
    fieldName: String,
) {
    // The order of steps matters. textState is written first so the field shows the edit. The flag
    // then follows the new text: typing "a" sets it true, and clearing back to "" sets it false.
    // onChange runs last with the raw string. When placeholder is null, fieldName serves as the
    // hint. A null keyboard controller makes the done action do nothing.
    TextField(
        value = textState.value,
        onValueChange = {
            textState.value = it
            fieldNameVisibilityState.value = it.isNotEmpty()
            onChange(it)
        },
        modifier = Modifier.fillMaxWidth().width(scope.maxWidth),
        readOnly = isReadOnly,
        isError = isError,
        visualTransformation = visualTransformation,
        placeholder = { Text(text = placeholder ?: fieldName, style = Type.body3) },
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = MaterialTheme.rbcColors.textPrimary,
            backgroundColor = Color.Transparent,
        ),
    )
}
