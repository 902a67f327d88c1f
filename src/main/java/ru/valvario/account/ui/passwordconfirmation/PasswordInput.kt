/*
 * Renders a password field whose text and show/hide flag live in local remembered state, not in
 * the caller. Each edit updates that state first and then reports the new value through
 * onPasswordChange, so the caller can observe the text but cannot set it. A non-empty errorText
 * switches the label and border to the danger color and is shown under the field. The trailing
 * icons clear the text, then call onClearClick, and toggle masking.
 */
package ru.valvario.account.ui.passwordconfirmation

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.valvario.account.ui.Strings
import ru.valvario.account.ui.login.NoPaddingsTextField
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.color.textSelectionColors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.deleteCircleMediumStroked
import ru.valvario.uikit.iconpack.icon.eyeClosedMediumStroked
import ru.valvario.uikit.iconpack.icon.eyeOpenedMediumStroked
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun PasswordInput(
    errorText: String?,
    onPasswordChange: (String) -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts empty on first composition, and the caller has no way to seed it. It survives
    // recompositions but is lost when this composable leaves the composition.
    val inputState = remember {
        mutableStateOf("")
    }
    // false means the text is masked, so the field starts hidden.
    val visibilityState = remember {
        mutableStateOf(false)
    }
    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        val inputField = inputState.value
        val hint = Strings.localized().passwordScreenInputLabel
        // Null and "" both count as no error, so an errorText of "" keeps the tertiary label color
        // and the normal border.
        val labelColor = if (!errorText.isNullOrEmpty()) colors.dangerVariablePrimary else colors.textVariableTertiary
        val errorLabelColor = colors.dangerVariablePrimary
        // Local state is written before the callback, so the field shows the new text even if the
        // caller ignores it.
        val onValueChange: (String) -> Unit = {
            inputState.value = it
            onPasswordChange(it)
        }
        // While masked, a new PasswordVisualTransformation is created on each recomposition.
        val visualTransformation = if(visibilityState.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

        val icons = @Composable {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The clear icon shows only while there is text, animating in and out as the text
                // becomes non-empty or empty.
                AnimatedVisibility(
                    visible = inputState.value.isNotEmpty(),
                ) {
                    Icon(
                        imageVector = IconPack.deleteCircleMediumStroked,
                        contentDescription = IconPack.deleteCircleMediumStroked.name,
                        modifier = Modifier
                            .size(20.dp)
                            .clickableDebounced {
                                // This reset bypasses onValueChange, so onPasswordChange is not
                                // called with "". The caller learns of the clear only through
                                // onClearClick.
                                inputState.value = ""
                                onClearClick()
                            },
                        tint = colors.iconVariableTertiary,
                    )
                }
                Icon(
                    imageVector = if (visibilityState.value) {
                        IconPack.eyeOpenedMediumStroked
                    } else {
                        IconPack.eyeClosedMediumStroked
                    },
                    contentDescription = if (visibilityState.value) {
                        IconPack.eyeOpenedMediumStroked.name
                    } else {
                        IconPack.eyeClosedMediumStroked.name
                    },
                    modifier = Modifier
                        .size(20.dp)
                        .clickableDebounced {
                            // Flipping this recomposes both the visual transformation above and
                            // this icon. The open eye is shown while the text is visible.
                            visibilityState.value = visibilityState.value.not()
                        },
                    tint = colors.iconVariableTertiary,
                )
            }
        }

        // Padding before the border insets the box 20dp from each side, and padding after it keeps
        // the text 16dp inside the border. Reordering these modifiers changes both gaps.
        val inputFieldModifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(56.dp)
            .border(
                width = 2.dp,
                color = if (!errorText.isNullOrEmpty()) {
                    colors.dangerVariablePrimary
                } else {
                    colors.rbcMain
                },
                shape = roundedCornerShape,
            )
            .padding(horizontal = 16.dp)
        // The description gets the same 20dp horizontal inset and an 8dp top gap, so the error
        // text lines up under the bordered box.
        NoPaddingsTextField(
            value = inputField,
            label = hint,
            description = errorText,
            labelColor = labelColor,
            descriptionColor = errorLabelColor,
            onValueChange = onValueChange,
            visualTransformation = visualTransformation,
            trailing = icons,
            modifier = inputFieldModifier,
            descriptionModifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 20.dp)
        )
    }
}
