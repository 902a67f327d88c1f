/*
 * Renders a radio player in one of three states, checked in priority order: a skeleton while
 * loading, an error view, or the content. The model overload unpacks a RadioPlayerModel and
 * delegates to the flag-based overload.
 */
package ru.valvario.uikit.component.radio.radioplayer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RadioPlayer(
    isLoading: Boolean,
    error: RadioPlayerModel.Error?,
    content: RadioPlayerModel.Content,
    hasOuterPadding: Boolean = true,
    modifier: Modifier = Modifier
) {
    Box(
        if (hasOuterPadding) {
            // The caller's modifier comes first, with fixed padding appended after it.
            modifier.then(
                Modifier
                    .padding(top = 10.dp, bottom = 20.dp)
                    .padding(horizontal = 20.dp)
            )
        } else {
            modifier
        },
        contentAlignment = Alignment.TopStart
    ) {
        // Loading takes priority over an error, and content shows only when neither applies.
        when {
            isLoading -> RadioPlayerSkeleton()
            error != null -> RadioPlayerError(error = error)
            else -> RadioPlayerContent(content = content)
        }
    }
}

@Composable
fun RadioPlayer(
    model: RadioPlayerModel,
    modifier: Modifier = Modifier
) {
    RadioPlayer(
        isLoading = model.isLoading,
        error = model.error,
        content = model.content,
        hasOuterPadding = model.hasOuterPaddings,
        modifier = modifier
    )
}
