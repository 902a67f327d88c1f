/*
 * Renders a search bar: a single-line text field drawn through searchRowDecoration, followed by a
 * cancel label shown while the query is non-empty or the row counts as focused. The caller owns
 * the text, passing searchQuery in and receiving edits through onSearchChanged. A local isFocused
 * flag is set only when a global layout listener sees the soft keyboard open, and cleared only by
 * the cancel label. The clear, cancel and keyboard-action handlers all clear Compose focus, then
 * report to the caller through onCancel or onClose.
 */
package ru.valvario.news.starter.view.common

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

@Composable
fun RbcSearchRowItemViewComposable(
    searchQuery: String,
    onSearchChanged: (String) -> Unit,
    onClose: () -> Unit,
    onFocus: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    // Kept across recompositions. It decides whether the cancel label shows and stops the layout
    // listener from reporting focus again while it is true.
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Without keys, remember keeps the lambda built on first composition. This one and the
    // handlers below call the callbacks captured then, not ones passed on later recompositions.
    val onFocusGained = remember {
        {
            isFocused = true
            onFocus()
        }
    }

    // Used by the decoration's clear control. It empties the query and drops focus but leaves
    // isFocused as it is, so the cancel label stays visible until onCancelClick runs.
    val onClearClick = remember {
        {
            onSearchChanged("")
            focusManager.clearFocus()
            onCancel()
        }
    }

    // This is the only path that resets isFocused. onClose runs last, after the caller has already
    // received the empty query.
    val onCancelClick = remember {
        {
            onSearchChanged("")
            focusManager.clearFocus()
            isFocused = false
            onClose()
        }
    }

    // Any IME action clears focus and calls onCancel, and the query text is kept.
    val keyboardActions = KeyboardActions(
        onAny = remember<KeyboardActionScope.() -> Unit> {
            {
                focusManager.clearFocus()
                onCancel()
            }
        }
    )

    val view = LocalView.current
    // Keyed on view, so the listener moves to a new view if LocalView changes. onDispose removes
    // it so it does not stay registered on the view tree after the row leaves the composition.
    DisposableEffect(view) {
        // The keyboard showing up while not yet focused counts as the field gaining focus
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // If the root insets are null, for example while the view is detached, the keyboard is
            // treated as hidden.
            val imeVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

            // This runs on every layout pass. The isFocused check makes onFocus fire only on the
            // first pass with the keyboard open after isFocused was last false.
            if (imeVisible && !isFocused) {
                onFocusGained()
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    Row(
        modifier = Modifier
            .wrapContentSize()
            .paddingPrimaryStartEnd(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Overrides the selection handle and highlight colors only for the field inside this
        // provider.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = MaterialTheme.rbcColors.rbcMain,
                backgroundColor = MaterialTheme.rbcColors.rbcMain
            )
        ) {
            // weight(1f) gives the field all the row width left after the cancel label. The field
            // always shows searchQuery, so a keystroke appears only once the caller passes the new
            // string back.
            BasicTextField(
                value = searchQuery,
                onValueChange = onSearchChanged,
                textStyle = Type.body3Medium.copy(color = MaterialTheme.rbcColors.textPrimary),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                keyboardActions = keyboardActions,
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(MaterialTheme.rbcColors.textSecondary),
                modifier = Modifier
                    .height(38.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .focusRequester(focusRequester)
                    .background(
                        color = MaterialTheme.rbcColors.fillPrimary
                    ),
                decorationBox = { innerTextField ->
                    searchRowDecoration(
                        searchQuery = searchQuery,
                        onClearClick = onClearClick,
                        innerTextField = innerTextField
                    )
                }
            )
        }
        // Query "abc" with isFocused false shows the label, an empty query with isFocused true
        // shows it, and an empty query with isFocused false hides it.
        if (searchQuery.isNotEmpty() || isFocused) {
            Text(
                text = stringResource(id = R.string.canceled),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3Medium,
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 4.dp)
                    .clickable { onCancelClick() }
            )
        }
    }
}
