/*
 * Renders a labelled, multi-line text input whose caption fades in above the field once it holds
 * text and whose error message slides in below it. The entered text lives in local state that is
 * seeded once from initialText, so the field keeps its own text and only reports edits outward
 * through onChange. isError is read on every recomposition: it switches the caption and underline
 * to danger colors and, together with a non-empty errorText, shows the warning row. The second
 * overload unpacks an InputFieldModel into the first.
 */
package ru.valvario.uikit.component.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.selection.LocalTextSelectionColors

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.color.textSelectionColors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.warningCircleMediumStroked
import ru.valvario.uikit.typography.Typography

/**
 * input field component
 */
@Composable
fun InputField(
    title: String,
    initialText: String = "",
    placeholderText: String? = null,
    isError: Boolean = false,
    errorText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isReadOnly: Boolean = false,
    onChange: (text: String) -> Unit = {},
    modifier: Modifier = Modifier
) {
    /** Находим контроллер клавиатуры */
    val keyboardController = LocalSoftwareKeyboardController.current
    /** Проверка на наличие введеных букв, для анимированного появления подписии над текст филдом */
    val alphaTitleTextState = remember { mutableStateOf(initialText.isNotEmpty()) }
    // alpha eases between 0 and 1 rather than jumping, so toggling the flag from typing fades the
    // caption over several frames instead of popping it in.
    val alpha: Float by animateFloatAsState(targetValue = if (alphaTitleTextState.value) 1f else 0f)
    // remember has no key, so initialText only seeds this state on first composition; a different
    // initialText passed later is ignored while the component stays in composition.
    val text = remember { mutableStateOf(initialText) }
    Column(
        modifier = modifier.padding(
            horizontal = 20.dp,
            vertical = 6.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Анимированный заголовок (title) текст филда */
        Text(
            text = title,
            modifier = Modifier.padding(top = 6.dp).alpha(alpha),
            color = if (!isError) {
                // An error only recolors the caption; its fade still depends solely on whether
                // text is present.
                colors.textVariableTertiary
            } else {
                colors.dangerVariablePrimary
            },
            style = Typography.caption2
        )
        // BoxWithConstraints exposes maxWidth for the widened TextField, and clipToBounds hides
        // the parts of it that are pushed outside the box.
        BoxWithConstraints(
            /** clip под offset в textField (input filed) */
            modifier = Modifier.clipToBounds()
        ) {
            // The custom selection colors reach only the TextField inside this scope, not the
            // caption or error row.
            CompositionLocalProvider(
                /** Меняем цвета выделения */
                LocalTextSelectionColors provides textSelectionColors
            ) {
                // Width example: if the box allows 300dp, the field is measured at 316dp and
                // centered at x = -8dp, so the -8dp offset moves it to -16dp. Its right edge then
                // sits at 300dp, and the leftmost 16dp is clipped. The y offset likewise lifts the
                // field 8dp, and its top 8dp is clipped. onValueChange first stores the text, then
                // updates the caption flag, then calls onChange, so the caller sees the same value
                // that is shown. Because the placeholder falls back to title and the caption fades
                // in only with text, the title appears either inside the empty field or above it.
                TextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        alphaTitleTextState.value = it.isNotEmpty()
                        onChange(it)
                    },
                    modifier = Modifier.requiredWidth(maxWidth + 16.dp)
                        .offset(
                            /** поправка отступа под дизайн */
                            x = (-8).dp,
                            y = (-8).dp
                        ),
                    readOnly = isReadOnly,
                    placeholder = {
                        Text(
                            text = placeholderText ?: title,
                            modifier = Modifier.padding(top = 5.dp),
                            color = colors.textVariablePrimary,
                            style = Typography.body3
                        )
                    },
                    isError = isError,
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            /** Скрываем клавиатуру */
                            keyboardController?.hide()
                        }
                    ),
                    singleLine = false,
                    colors = TextFieldDefaults.textFieldColors(
                        /** Цвет введённого текста в input filed */
                        textColor = colors.textVariablePrimary,
                        /** Цвет под инпут филдом */
                        backgroundColor = Color.Transparent,
                        /** Цвет вертикальной черты */
                        cursorColor = colors.textVariablePrimary,
                        /** Цвет нижней черты */
                        focusedIndicatorColor = colors.strokeVariablePrimary,
                        unfocusedIndicatorColor = colors.strokeVariablePrimary,
                        errorIndicatorColor = colors.dangerVariablePrimary
                    )
                )
            }
        }
        // With isError true but an empty errorText, only the colors change and no message row
        // appears.
        AnimatedVisibility(visible = isError && errorText.isNotEmpty()) {
            // The row stays inside the Column's 20dp horizontal padding, so the icon lines up with
            // the caption.
            Row(
                modifier = Modifier.padding(top = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The accessibility description reuses the vector's name rather than the error
                // text.
                Icon(
                    imageVector = IconPack.warningCircleMediumStroked,
                    contentDescription = IconPack.warningCircleMediumStroked.name,
                    modifier = Modifier.size(16.dp),
                    tint = colors.dangerVariablePrimary
                )
                // The explicit 12sp size overrides the font size from overline1; the style's other
                // attributes still apply.
                Text(
                    text = errorText,
                    modifier = Modifier.padding(start = 4.dp, top = 2.dp),
                    color = colors.dangerVariablePrimary,
                    fontSize = 12.sp,
                    style = Typography.overline1,
                )
            }
        }
    }
}

/**
 * input field component
 */
@Composable
fun InputField(
    model: InputFieldModel,
    modifier: Modifier = Modifier
) {
    // Delegates field by field. Since initialText only seeds state once, later changes to
    // model.initialText do not replace text the user has already entered.
    InputField(
        title = model.title,
        initialText = model.initialText,
        placeholderText = model.placeholderText,
        isError = model.isError,
        errorText = model.errorText,
        visualTransformation = model.visualTransformation,
        isReadOnly = model.isReadOnly,
        onChange = model.onChange,
        modifier = modifier
    )
}
