/*
 * Renders a sticky mini-player banner for whatever the injected MediaPlayer currently holds, and
 * falls back to an empty full-width Box when nothing is loaded. Player state comes from a
 * collected StateFlow, so every new state recomposes the banner. Swiping reveals a delete action
 * that stops playback, tapping the card opens the playable's full-screen route, and the trailing
 * button toggles between play and pause. Each user action is reported to MediaPlayerAnalytics
 * before the matching player call.
 */
package ru.valvario.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.koin.compose.koinInject

import ru.valvario.core.navigation.LocalRouter
import ru.valvario.player.MediaPlayerAnalytics
import ru.valvario.player.api.MediaPlayer
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.swipetoreveal.SwipeToRevealActionModel
import ru.valvario.uikit.component.swipetoreveal.SwipeToRevealBox
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.deleteMedium
import ru.valvario.uikit.iconpack.icon.pauseBoldFilled
import ru.valvario.uikit.iconpack.icon.playBoldFilled
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Player and analytics default to Koin injection, so callers only pass them to supply other
 * instances.
 */
@Composable
fun PlayerBanner(
    modifier: Modifier = Modifier,
    player: MediaPlayer = koinInject(),
    analytics: MediaPlayerAnalytics = koinInject(),
) {
    // Because state is a delegated property, lambdas below read the latest value when they run,
    // not the value from when they were built.
    val state by player.state.collectAsState()
    val router = LocalRouter.current

    // With no playable the elvis branch emits an empty Box, so the slot stays in the layout with
    // no visible content.
    state.playable?.let { playable ->
        SwipeToRevealBox(
            startRevealAction = SwipeToRevealActionModel(
                color = colors.dangerVariablePrimary,
                icon = IconPack.deleteMedium,
                onClick = {
                    analytics.reportStickyPlayerCloseClicked()
                    player.stop()
                },
            ),
            modifier = modifier.height(80.dp),
        ) { _, _ ->
            Box(modifier = Modifier.padding(8.dp).height(64.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colors.fillVariableSecondary, roundedCornerShape)
                        .clickableDebounced {
                            // Reads state again at click time, and a playable without a
                            // fullScreenRoute leaves the tap without effect.
                            state.playable?.fullScreenRoute?.let(router::navigateTo)
                        }
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Int.MAX_VALUE iterations keeps a long title scrolling with no practical
                        // end, and missing metadata shows an empty string.
                        Text(
                            text = state.actualMetadata?.title ?: "",
                            modifier = Modifier.basicMarquee(Int.MAX_VALUE).height(18.dp),
                            color = colors.textVariablePrimary,
                            style = Typography.body4Medium,
                        )
                        Text(
                            text = state.actualMetadata?.subtitle ?: "",
                            color = colors.textVariableTertiary,
                            style = Typography.caption2,
                        )
                    }
                    // The icon shows the action a tap will take, so a playing state gets the pause
                    // icon.
                    val icon = if (state.isPlaying) IconPack.pauseBoldFilled else IconPack.playBoldFilled
                    Button(
                        title = null,
                        icon = icon,
                        role = ButtonRole.Ghost,
                        onClick = {
                            if (state.isPlaying) {
                                // The analytics event is sent before pause(), so it is recorded
                                // even if the player call fails.
                                analytics.reportStickyPlayerPauseButtonClicked()
                                player.pause()
                            } else {
                                // The same order applies here, with the play event sent before
                                // play().
                                analytics.reportStickyPlayerPlayButtonClicked()
                                player.play()
                            }
                        },
                    )
                }
            }
        }
    } ?: Box(modifier = Modifier.fillMaxWidth())
}
