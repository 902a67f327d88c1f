/*
 * Picks the extended or regular watch-video content layout from the current window size class,
 * handing both the same content and modifier.
 */
package ru.valvario.video.ui.watching.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.size.currentWindowSizeClassHeightAtLeastRegular
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended
import ru.valvario.video.ui.watching.WatchVideoScreenState

@Composable
internal fun WatchVideoScreenContent(
    content: WatchVideoScreenState.Content,
    modifier: Modifier = Modifier,
) {
    // Both must hold, so a wide but short window still gets the regular layout.
    val isExtended = currentWindowSizeClassWidthAtLeastExtended && currentWindowSizeClassHeightAtLeastRegular

    if (isExtended) {
        WatchVideoScreenContentExtended(
            content = content,
            modifier = modifier,
        )
    } else {
        WatchVideoScreenContentRegular(
            content = content,
            modifier = modifier,
        )
    }
}
