/*
 * Shows one of three states in a Box: a skeleton while loading, an error bar when an error is
 * present, or the station content otherwise. Loading takes priority over error, and error over
 * content. The second overload unpacks a MiniRadioPlayerModel and forwards each field to the
 * first.
 */
package ru.valvario.uikit.component.radio.miniradioplayer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun MiniRadioPlayer(
    isLoading: Boolean,
    error: MiniRadioPlayerModel.Error?,
    content: MiniRadioPlayerModel.Content,
    hasOuterPaddings: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // Padding is chained after the caller's modifier, adding 20dp left and right and 10dp top and
    // bottom; when hasOuterPaddings is false, the caller's modifier is used unchanged.
    val combinedModifier = if (hasOuterPaddings) {
        modifier.padding(horizontal = 20.dp, vertical = 10.dp)
    } else {
        modifier
    }

    Box(
        modifier = combinedModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The branch order sets priority: isLoading true shows the skeleton even if error is set.
        // Content is read only when loading is false and error is null, yet callers must still
        // pass it every time.
        if (isLoading) {
            MiniRadioPlayerSkeleton()

        } else if (error != null) {
            MiniRadioPlayerError(
                onClick = error.onClick,
            )

        } else {
            RadioBannerPlayerContent(
                stationName = content.stationName,
                isPlaying = content.isPlaying,
                onPlayPauseClick = content.onPlayPauseClick,
            )
        }
    }
}

@Composable
public fun MiniRadioPlayer(
    model: MiniRadioPlayerModel,
    modifier: Modifier = Modifier,
) {
    // Every model field is forwarded unchanged, while modifier comes only from the caller.
    MiniRadioPlayer(
        isLoading = model.isLoading,
        error = model.error,
        content = model.content,
        hasOuterPaddings = model.hasOuterPaddings,
        modifier = modifier,
    )
}
