/*
 * Draws one 56dp bordered box with a digit-only text field for entering a one-time code. The
 * caller owns the value and the focus and error flags through OtpBoxState. The composable mirrors
 * state.value into a remembered TextFieldValue and reports edits through onValueChange and focus
 * changes through onFocusChanged. The caller must write each reported value back into state, or
 * the next recomposition resets the field to state.value.
 */
package ru.valvario.account.ui.otp

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.account.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.color.textSelectionColors
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
public fun OtpBox(
    state: OtpBoxState,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Error wins over focus, so a focused box with isError set still shows the danger border.
    val borderColor = when {
        state.isError -> colors.dangerVariablePrimary
        state.isFocused -> colors.successVariableTertiary
        else -> colors.strokeVariablePrimary
    }

    // remember has no key, so state.value seeds the field only once; later outside changes reach
    // it through the check below.
    val text = remember { mutableStateOf(TextFieldValue(state.value)) }

    // Keep the local field in sync with external value changes, placing the cursor at the end
    if (text.value.text != state.value) {
        text.value = text.value.copy(text = state.value, selection = TextRange(state.value.length))
    }

    Box(
        modifier = modifier
            .size(56.dp)
            .border(2.dp, borderColor, roundedCornerShape),
        contentAlignment = Alignment.Center,
    ) {
        // Supplies the uikit selection colors to the field's handles and highlight.
        CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
            BasicTextField(
                value = text.value,
                onValueChange = { newText ->
                    // Only digits are accepted; other input is ignored
                    if (newText.text.all { it.isDigit() }) {
                        // The callback fires only when the text changes, so a selection or cursor
                        // move with the same text, for example "12" to "12", is not reported.
                        if (newText.text != text.value.text) {
                            onValueChange(newText.text)
                        }
                        // The selection is forced to the end, so the cursor cannot sit mid-text.
                        // An empty string passes the digit check, so clearing the field is
                        // accepted and reported as "".
                        text.value = newText.copy(selection = TextRange(newText.text.length))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(state.focusRequester)
                    .onFocusChanged { onFocusChanged(it.isFocused) },
                textStyle = Typography.body2.copy(color = colors.textVariablePrimary, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                cursorBrush = SolidColor(colors.textVariablePrimary),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.Center) {
                        // The placeholder shows only while the field is empty. innerTextField is
                        // still drawn so the cursor stays visible.
                        if (text.value.text.isEmpty()) {
                            Text(
                                text = Strings.localized().otpScreenInputPlaceholder,
                                color = colors.textVariableQuaternary,
                                style = Typography.body2,
                            )
                        }
                        innerTextField()
                    }
                },
            )
        }
    }
}
