/*
 * Draws a single-line search field with a trailing Cancel label, and passes every edit, clear,
 * cancel and keyboard action back to the caller, which owns the query text. The only state kept
 * here is a local typing flag. It turns on when the soft keyboard appears and turns off only
 * through Cancel. That flag, or a non-empty query, decides whether Cancel is shown. The inner
 * decoration adds a search icon and, while there is a query, a clear icon.
 */
package ru.valvario.core.components

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors

/**
 * The field always shows searchQuery and typing only calls onSearchChanged, so the caller must
 * feed the new value back or the text will not change.
 */
@Composable
fun RbcSearchRowItemViewComposable(
    searchQuery: String,
    onSearchChanged: (value: String) -> Unit,
    onClose: () -> Unit,
    onFocus: () -> Unit = {},
    onDone: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    // Set by onFocusClick and cleared only by onCancelAction. Done and clear leave it true, so the
    // Cancel label stays visible after the keyboard closes until Cancel is pressed.
    val isTyping = remember { mutableStateOf(false) }
    val requester = remember { FocusRequester() }
    // The layout listener guards this call so it runs once per typing session: after isTyping is
    // set, later layout passes with the keyboard still open skip it.
    val onFocusClick = remember {
        {
            isTyping.value = true
            onFocus()
        }
    }
    val onCloseAction = remember {
        {
            focusManager.clearFocus()
            onDone()
        }
    }
    // Used by the clear icon: empties the query, then drops focus and reports onDone, leaving
    // isTyping untouched and onClose uncalled.
    val onClearAction = remember {
        {
            onSearchChanged("")
            onCloseAction()
        }
    }
    val onValueChangeCallback = remember { { value: String -> onSearchChanged(value) } }
    // Cancel resets everything: it empties the query, drops focus and turns isTyping off, so the
    // label hides, then reports onClose.
    val onCancelAction = remember {
        {
            onSearchChanged("")
            focusManager.clearFocus()
            isTyping.value = false
            onClose()
        }
    }

    // onAny sends every IME action, whatever its type, to the same close path, so the keyboard's
    // action key drops focus and calls onDone without changing the query.
    val onKeyboardAction: KeyboardActionScope.() -> Unit = remember { { onCloseAction() } }
    val keyboardActions = KeyboardActions(onAny = onKeyboardAction)

    val view = LocalView.current
    // Keyed on the view, so if the host view changes, onDispose removes the old listener before
    // one is added to the new view's tree.
    DisposableEffect(view) {
        // The keyboard showing up while not typing counts as the field gaining focus
        val globalListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The root insets can be null, for example before the view is attached; comparing with
            // == true treats that case as the keyboard being hidden.
            val imeVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            if (imeVisible && !isTyping.value) {
                onFocusClick()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalListener)
        }
    }

    Row(
        modifier = Modifier.wrapContentSize().paddingPrimaryStartEnd(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The handle and the selection highlight use the same colour, and the provider applies it
        // only inside the text field below.
        val customTextSelectionColors = TextSelectionColors(
            handleColor = MaterialTheme.rbcColors.rbcMain,
            backgroundColor = MaterialTheme.rbcColors.rbcMain,
        )
        CompositionLocalProvider(
            LocalTextSelectionColors provides customTextSelectionColors
        ) {
            // weight(1f) gives the field the row width left after the Cancel label. clip comes
            // before background so the fill gets 8dp rounded corners.
            BasicTextField(
                value = searchQuery,
                onValueChange = onValueChangeCallback,
                modifier = Modifier
                    .height(38.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .focusRequester(requester)
                    .background(MaterialTheme.rbcColors.fillPrimary),
                textStyle = Type.body3Medium.copy(
                    color = MaterialTheme.rbcColors.textPrimary
                ),
                cursorBrush = SolidColor(MaterialTheme.rbcColors.textSecondary),
                readOnly = false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                keyboardActions = keyboardActions,
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    SearchRowItemDecoration(searchQuery, onClearAction, innerTextField)
                }
            )
        }

        // Example: with an empty query and the keyboard never shown, Cancel is hidden. Once the
        // keyboard opens, isTyping is true, so Cancel stays even with an empty query until it is
        // pressed.
        if (searchQuery.isNotEmpty() || isTyping.value) {
            Text(
                text = stringResource(id = R.string.canceled),
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 4.dp)
                    .clickable(
                        onClick = onCancelAction,
                    ),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3Medium,
            )
        }
    }
}

/**
 * The inside of the search field: a search icon, the text itself, and a clear button shown while
 * there is a query.
 */
@Composable
private fun SearchRowItemDecoration(
    searchQuery: String,
    onClear: () -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = ru.valvario.core.resources.R.drawable.ic_search),
            contentDescription = "search",
            modifier = Modifier
                .padding(start = 10.dp, end = 4.dp)
                .size(16.dp),
            tint = MaterialTheme.rbcColors.textTertiary,
        )
        // The weighted box holds the text between the two icons and keeps it start-aligned and
        // vertically centred.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            innerTextField()
        }
        // The clear icon appears only while there is a query. clickable comes before padding, so
        // the 10dp end padding counts as part of the tap area.
        if (searchQuery.isNotEmpty()) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "clear",
                modifier = Modifier
                    .clickable(onClick = onClear)
                    .padding(end = 10.dp)
                    .size(16.dp),
                tint = MaterialTheme.rbcColors.textTertiary,
            )
        }
    }
}
