/*
 * Renders a single phone-or-email text field for the login screen, keeping the typed text in its
 * own saveable state and reporting each edit through onChange. The caller drives only the error
 * display: a non-empty errorText turns the border and label to the danger color, shows errorText
 * under the field and reveals a fixed sample hint in the trailing row. The trailing clear icon
 * appears while there is text; tapping it empties the local state and then calls onClearClick.
 */
package ru.valvario.account.ui.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.account.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.color.textSelectionColors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.deleteCircleMediumStroked
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.utils.clickableDebounced

/**
 * The caller cannot set or reset the text, because the value lives only in the state below.
 */
@Composable
fun PhoneEmailInput(
    errorText: String?,
    onChange: (String) -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the typed text across recomposition and saved-state restoration; it
    // always starts empty.
    var state by rememberSaveable { mutableStateOf("") }
    // Supplies the kit's selection colors so the field's text selection uses them.
    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        // Modifier order matters: the outer 20dp padding insets the 2dp border from the edges, and
        // the inner 16dp padding keeps the text 16dp inside that border.
        NoPaddingsTextField(
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 20.dp)
                .border(
                    width = 2.dp,
                    color = if (!errorText.isNullOrEmpty()) colors.dangerVariablePrimary else colors.rbcMain,
                    shape = roundedCornerShape
                )
                .padding(horizontal = 16.dp),
            value = state,
            descriptionModifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 20.dp),
            label = Strings.localized().loginScreenInputLabel,
            description = errorText,
            labelColor = when {
                // An error counts only when errorText is non-null and non-empty, so "" keeps the
                // neutral colors.
                !errorText.isNullOrEmpty() -> colors.dangerVariablePrimary
                else -> colors.textVariableTertiary
            },
            descriptionColor = colors.dangerVariablePrimary,
            onValueChange = {
                state = it
                onChange(it)
            },
            visualTransformation = PhoneEmailVisualTransformation(colors.textVariableQuaternary),
            trailing = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The sample hint is shown only while an error is shown.
                    AnimatedVisibility(
                        visible = !errorText.isNullOrEmpty(),
                        content = {
                            Text("Example: 999888777666555444333222111000", fontSize = 12.sp)
                        }
                    )
                    // The clear icon appears only when the field holds text.
                    AnimatedVisibility(visible = state.isNotEmpty()) {
                        // The local state is reset before the caller is told. onChange is not
                        // called here, so the caller learns of the clear only through
                        // onClearClick.
                        val onClear = {
                            state = ""
                            onClearClick()
                        }
                        // The icon's own name serves as its content description, and taps go
                        // through clickableDebounced.
                        Icon(
                            imageVector = IconPack.deleteCircleMediumStroked,
                            contentDescription = IconPack.deleteCircleMediumStroked.name,
                            modifier = Modifier
                                .size(20.dp)
                                .clickableDebounced(onClick = onClear),
                            tint = colors.iconVariableTertiary,
                        )
                    }
                }
            }
        )
    }
}
