/*
 * Lays out the wide watch-video screen as a row, with its contents chosen by two flags in the
 * screen state. When details are visible, the row holds only the player and a spacer sized from
 * the bottom safe-drawing inset. Otherwise it splits in two. A flexible column shows a 16:9 player
 * above the title block, and a fixed 330dp column beside it lists related videos under their
 * heading. The row is painted black whenever the player is visible, whichever branch is shown.
 */
package ru.valvario.video.ui.watching.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.title.Title
import ru.valvario.video.ui.watching.WatchVideoScreenState
import ru.valvario.video.ui.watching.player.Player

@Composable
fun WatchVideoScreenContentExtended(
    content: WatchVideoScreenState.Content,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = if (content.isPlayerVisible) modifier.background(Color.Black) else modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (content.isDetailsVisible) {
            Player(player = content.player)

            // The spacer's height equals the bottom inset of the safe-drawing area, so a 48dp
            // navigation bar gives a 48dp spacer. It has no width set.
            Spacer(
                modifier =
                    Modifier.height(
                        WindowInsets.safeDrawing
                            .asPaddingValues()
                            .calculateBottomPadding(),
                    ),
            )
        } else {
            // Weight 1 gives this column all the width left beside the 330dp sidebar, and the
            // player's height follows from that width. For example, a 1000dp row leaves 670dp, for
            // a player about 377dp tall.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Player(player = content.player, modifier = Modifier.fillMaxWidth().aspectRatio(16F / 9F))

                // The metadata announcement is passed as the subtitle.
                VideoTitle(
                    title = content.title,
                    subtitle = content.metadataAnnounce,
                )
            }

            // The fixed width keeps the related column the same size at any screen width.
            Column(
                modifier = Modifier.width(330.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Title(model = content.relatedVideosTitle)

                RelatedVideoContent(content = content.relatedVideos)
            }
        }
    }
}
