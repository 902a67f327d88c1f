/*
 * Renders a one-time-code entry: a row of codeLength single-character boxes, then an optional
 * error caption, an optional timeout line and an optional resend button. Each box's value, focus
 * and error flags live in a remembered snapshot list that the box callbacks edit in place. After
 * each accepted edit, the box values are joined and passed to onChange. Focus moves either by
 * calling a box's FocusRequester directly or by writing focusedIndex, which an effect turns into a
 * focus request.
 */
package ru.valvario.account.ui.otp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.clockArrowMediumOutline
import ru.valvario.uikit.typography.Typography

@Composable
fun OtpInput(
    errorText: String?,
    otpTimeoutText: String?,
    resendOtpButton: ButtonModel?,
    codeLength: Int,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(bottom = 28.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // The list is built once, at first composition. The first box starts focused, and
            // every box takes its error flag from errorText at that moment.
            val otpBoxes = remember {
                List(codeLength) {
                    OtpBoxState(
                        isFocused = it == 0,
                        isError = !errorText.isNullOrEmpty(),
                        focusRequester = FocusRequester()
                    )
                }.toMutableStateList()
            }
            var focusedIndex by remember { mutableStateOf(0) }
            // The remembered list kept only the first errorText, so this re-applies the error flag
            // to all boxes whenever errorText changes.
            LaunchedEffect(errorText) {
                otpBoxes.forEachIndexed { index, box ->
                    otpBoxes[index] = box.copy(isError = !errorText.isNullOrEmpty())
                }
            }

            // This focuses box 0 on first composition. It runs again each time focusedIndex takes
            // a new value.
            LaunchedEffect(focusedIndex) {
                otpBoxes[focusedIndex].focusRequester.requestFocus()
            }

            for (index in 0 until codeLength) {
                val box = otpBoxes[index]
                val onValueChange: (String) -> Unit = { value ->
                    if (otpBoxes[index].value != value) {
                        // A report equal to the stored value is ignored. Empty clears the box, one
                        // character fills it and focuses the next box if there is one, and
                        // anything longer is treated as a paste.
                        when (value.length) {
                            0 -> otpBoxes[index] = otpBoxes[index].copy(value = value)
                            1 -> {
                                otpBoxes[index] = otpBoxes[index].copy(value = value)
                                otpBoxes.getOrNull(index + 1)?.focusRequester?.requestFocus()
                            }
                            else -> {
                                // Pasted text: spread the new characters over this and the following boxes
                                val newValues = value.drop(otpBoxes[index].value.length).take(codeLength)
                                // Characters up to the box's old length are dropped. Example: box
                                // 1 of 4 holds "5" and receives "51234", giving "1234"; boxes 1 to
                                // 3 get 1, 2 and 3, and the 4 falls past the last index.
                                newValues.forEachIndexed { i, char ->
                                    if ((i + index) <= otpBoxes.lastIndex) {
                                        otpBoxes[i + index] = otpBoxes[i + index].copy(value = char.toString())
                                    }
                                }
                                // In the same example, 4 + 1 = 5 is capped to lastIndex 3, so only
                                // the last box is marked focused.
                                val nextIndex = (newValues.length + index).coerceAtMost(otpBoxes.lastIndex)
                                otpBoxes.forEachIndexed { i, box ->
                                    otpBoxes[i] = box.copy(isFocused = i == nextIndex)
                                }
                                focusedIndex = nextIndex
                            }
                        }
                        // Empty boxes add nothing to the joined string, so it can be shorter than
                        // codeLength.
                        onChange(otpBoxes.joinToString(separator = "") { it.value })
                    }
                }
                val onFocusChange: (Boolean) -> Unit = { focus ->
                    otpBoxes[index] = otpBoxes[index].copy(isFocused = focus)
                    if (focus) focusedIndex = index
                }
                OtpBox(box, onValueChange, onFocusChange)
            }

        }

        // Only null hides the caption. An empty errorText shows a blank caption while the boxes
        // show no error.
        AnimatedVisibility(visible = errorText != null) {
            Text(
                text = errorText ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = colors.dangerVariablePrimary,
                style = Typography.caption2
            )
        }

        AnimatedVisibility(visible = otpTimeoutText != null) {
            Row(
                Modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = IconPack.clockArrowMediumOutline,
                    contentDescription = IconPack.clockArrowMediumOutline.name,
                    modifier = Modifier.size(16.dp),
                    tint = colors.iconVariableQuaternary
                )
                Text(
                    text = otpTimeoutText ?: "",
                    color = colors.textVariableQuaternary,
                    style = Typography.caption2
                )
            }
        }

        AnimatedVisibility(visible = resendOtpButton != null) {
            // This check is needed because the content keeps composing during the exit animation,
            // after the model has become null.
            resendOtpButton?.let {
                Button(
                    it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                )
            }
        }
    }
}
