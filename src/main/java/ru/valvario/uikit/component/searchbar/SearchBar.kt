/*
 * A Compose search field with a loupe icon, a placeholder, a clear button and a cancel label that
 * shows while the field has focus. The typed text lives in local state seeded from
 * initialSearchText. One LaunchedEffect streams each distinct value of that state to
 * onSearchTextChanged, so typing, clearing and cancelling all report through the same path. Focus
 * changes on the text field feed isFocused, which controls the cancel label, and the second
 * overload passes a SearchBarModel's fields to the first.
 */
package ru.valvario.uikit.component.searchbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.color.textSelectionColors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.deleteCircleMediumFilled
import ru.valvario.uikit.iconpack.icon.loupeSearchMediumStroked
import ru.valvario.uikit.typography.Typography

@Composable
fun SearchBar(
    initialSearchText: String = "",
    placeholderText: String = "Поиск",
    cancelText: String = "Отменить",
    isInputEnabled: Boolean = true,
    isFocusedInitially: Boolean = false,
    onSearchTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so that the text field, the startup effect and the pill's click handler all use
    // the same requester.
    val focusRequester = remember { FocusRequester() }
    val textState = remember { mutableStateOf(initialSearchText) }
    val isFocused = remember { mutableStateOf(isFocusedInitially) }
    // Holds the last initialSearchText seen, so that text is reset only when the parameter
    // changes. If the parent passes "a" and the user types "ab", recomposing with "a" keeps "ab",
    // but passing "" clears it.
    val lastInitialText = remember { mutableStateOf(initialSearchText) }
    // Reset the entered text when the caller supplies a new initial text
    if (initialSearchText != lastInitialText.value) {
        lastInitialText.value = initialSearchText
        textState.value = initialSearchText
    }
    // derivedStateOf makes readers recompose only when emptiness flips: going from "a" to "ab"
    // triggers nothing, but going from "a" to "" does.
    val hasText = remember { derivedStateOf { textState.value.isNotEmpty() } }

    // Keyed on Unit, so it runs once per entry into composition. Focus is requested before
    // collecting because collect suspends for as long as the composable stays composed.
    LaunchedEffect(Unit) {
        // The requester is attached only to the BasicTextField, which exists only when input is
        // enabled, hence the extra check.
        if (isFocusedInitially && isInputEnabled) {
            focusRequester.requestFocus()
        }
        // snapshotFlow emits the current value on first collection and then only when it changes,
        // so the initial text is reported once at startup and repeated equal values are not.
        snapshotFlow { textState.value }.collect { text -> onSearchTextChanged(text) }
    }

    // The pill takes all spare width through weight, leaving the cancel label at the end.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .background(colors.fillVariableSecondary, RoundedCornerShape(8.dp))
                .weight(1f)
                .clickable { if (isInputEnabled) focusRequester.requestFocus() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = IconPack.loupeSearchMediumStroked,
                contentDescription = "Поиск",
                modifier = Modifier
                    .padding(start = 10.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
                tint = colors.iconVariableQuaternary,
            )
            // The field and the placeholder share this Box and both align CenterStart, so the
            // placeholder sits where the text would be.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // When disabled, no editable field is composed; only the placeholder or, for
                // non-empty text, the clear icon remains.
                if (isInputEnabled) {
                    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
                        BasicTextField(
                            value = textState.value,
                            onValueChange = { textState.value = it },
                            modifier = Modifier
                                .onFocusChanged { focusState ->
                                    isFocused.value = focusState.isFocused
                                }
                                .focusRequester(focusRequester),
                            textStyle = Typography.body4
                                .copy(color = colors.textVariablePrimary),
                            keyboardOptions = KeyboardOptions(
                                imeAction = ImeAction.Search,
                            ),
                            keyboardActions = KeyboardActions(
                                onSearch = { focusManager.clearFocus() },
                            ),
                            maxLines = 1,
                            cursorBrush = SolidColor(colors.textVariablePrimary),
                        )
                    }
                }
                if (!hasText.value) {
                    Text(
                        text = placeholderText,
                        color = colors.iconVariableQuaternary,
                        style = Typography.body3,
                    )
                }
            }
            if (hasText.value) {
                // Clearing empties the state, which reaches the callback through snapshotFlow.
                // Focus is left as it is.
                Icon(
                    imageVector = IconPack.deleteCircleMediumFilled,
                    contentDescription = "Очистить",
                    modifier = Modifier
                        .clickable { textState.value = "" }
                        .padding(end = 10.dp)
                        .size(16.dp),
                    tint = colors.iconVariableQuaternary,
                )
            }
        }
        // isFocused starts as isFocusedInitially, so the label can show before focus is actually
        // granted.
        AnimatedVisibility(visible = isFocused.value) {
            Text(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clickable {
                        // The text is cleared first. Clearing focus then fires onFocusChanged with
                        // false, which hides this label.
                        textState.value = ""
                        focusManager.clearFocus()
                    },
                text = cancelText,
                color = colors.textVariablePrimary,
                style = Typography.body3,
            )
        }
    }
}

/**
 * Forwards each model field to the parameter-based overload unchanged.
 */
@Composable
fun SearchBar(
    model: SearchBarModel,
    modifier: Modifier = Modifier,
) {
    SearchBar(
        initialSearchText = model.initialSearchText,
        placeholderText = model.placeholderText,
        cancelText = model.cancelText,
        isInputEnabled = model.isInputEnabled,
        isFocusedInitially = model.isFocusedInitially,
        onSearchTextChanged = model.onSearchTextChanged,
        modifier = modifier,
    )
}
