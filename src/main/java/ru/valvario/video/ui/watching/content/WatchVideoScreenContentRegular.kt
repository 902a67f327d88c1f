/*
 * Lays out the watch-video screen as a single top-aligned column for regular window sizes.
 * Depending on the content's flags, it shows either the player alone, padded above the bottom
 * system bars, or a 16:9 player followed by the title, metadata, related-videos heading and list.
 */
package ru.valvario.video.ui.watching.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.valvario.uikit.component.title.Title
import ru.valvario.video.ui.watching.WatchVideoScreenState
import ru.valvario.video.ui.watching.player.Player

@Composable
internal fun WatchVideoScreenContentRegular(
    content: WatchVideoScreenState.Content,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .then(if (content.isPlayerVisible) Modifier.background(Color.Black) else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (content.isDetailsVisible) {
            Player(content.player)
            // Keeps the player clear of the bottom system bars
            Spacer(Modifier.height(WindowInsets.safeDrawing.asPaddingValues().calculateBottomPadding()))
        } else {
            // Width fills the column and height follows at 16:9, so a 360 dp wide screen gives a
            // 202.5 dp tall player.
            Player(content.player, Modifier.fillMaxWidth().aspectRatio(16 / 9f))
            VideoTitle(content.title, content.metadataAnnounce)
            Title(content.relatedVideosTitle)
            RelatedVideoContent(content.relatedVideos)
        }
    }
}
