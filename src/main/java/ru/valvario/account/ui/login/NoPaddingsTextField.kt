/*
 * A single-line text field built on BasicTextField with no Material paddings, whose optional label
 * rests over the text and floats up when the field is focused or filled, with an optional
 * description below. One remembered MutableInteractionSource is passed to BasicTextField and read
 * back for focus. Focus or a non-empty value then sets both the label's animated offset and its
 * text style. The decoration box places the text and the label in a weighted box, with trailing
 * content at the row's end.
 */
package ru.valvario.account.ui.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.color.textSelectionColors
import ru.valvario.uikit.typography.Typography

// Vertical label offsets in dp: lifted above the text while focused or filled
private const val LIFTED_POSITION = -8f
private const val UNLIFTED_POSITION = 0f
/**
 * Length of the tween for the label's lift and drop, between the 0 and -8 dp offsets.
 */
private const val ANIMATION_DURATION_MS = 150

@Composable
fun NoPaddingsTextField(
    value: String,
    label: String? = null,
    description: String? = null,
    labelColor: Color = colors.textVariableTertiary,
    descriptionColor: Color = colors.textVariableTertiary,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailing: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    descriptionModifier: Modifier = Modifier,
) {
    // Remembered so the same source lives across recompositions and the focus state read from it
    // is kept.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Example: unfocused with value "a" gives true, so the label stays lifted at -8 dp in caption2
    // rather than falling back over the text.
    val isTextFieldNotEmptyOrFocused = isFocused || value.isNotEmpty()

    // A new target mid-animation starts from the current value, so quick focus changes reverse
    // smoothly instead of jumping.
    val labelAnimation =
        animateFloatAsState(
            targetValue = if (isTextFieldNotEmptyOrFocused) LIFTED_POSITION else UNLIFTED_POSITION,
            animationSpec = tween(durationMillis = ANIMATION_DURATION_MS),
        )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selection colours apply only inside this provider, so to this field and not to the
        // description below.
        CompositionLocalProvider(
            LocalTextSelectionColors provides textSelectionColors,
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                interactionSource = interactionSource,
                visualTransformation = visualTransformation,
                textStyle =
                    Typography.body2.copy(
                        color = colors.textVariablePrimary,
                    ),
                singleLine = true,
                cursorBrush = SolidColor(colors.textVariablePrimary),
                decorationBox = { innerTextField ->
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the text area all the width the trailing content
                        // leaves, with a 12 dp gap before it.
                        Box(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(end = 12.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The qualified name picks the top-level AnimatedVisibility rather
                            // than the RowScope or ColumnScope versions the enclosing lambdas
                            // offer.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = label != null,
                            ) {
                                Text(
                                    modifier =
                                        Modifier
                                            .offset {
                                                // Read inside the offset lambda, so each frame moves
                                                // the label at placement without recomposing; -8f
                                                // becomes -8 dp rounded to pixels.
                                                IntOffset(x = 0, y = labelAnimation.value.dp.roundToPx())
                                            },
                                    text = label ?: "",
                                    color = labelColor,
                                    style = if (isTextFieldNotEmptyOrFocused) Typography.caption2 else Typography.body2,
                                )
                            }
                            // Both the label and the text sit at TopStart, so an unlifted label
                            // overlaps the text area like a placeholder.
                            innerTextField()
                        }
                        // Placed after the weighted box, so it keeps its own size at the end of
                        // the row.
                        trailing?.invoke()
                    }
                },
            )
        }
        // Hidden for both a null and an empty description.
        AnimatedVisibility(
            visible = !description.isNullOrEmpty(),
        ) {
            // Always caption2, the same style as the lifted label.
            Text(
                modifier = descriptionModifier,
                text = description ?: "",
                color = descriptionColor,
                style = Typography.caption2,
            )
        }
    }
}
