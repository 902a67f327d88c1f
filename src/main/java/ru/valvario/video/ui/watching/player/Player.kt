/*
 * Hosts the view-based player layout in Compose. Each update step reattaches the shared player and
 * rewires the control views from the latest PlayerState, and release detaches the player from the
 * view.
 */
package ru.valvario.video.ui.watching.player

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.media3.ui.AspectRatioFrameLayout
import ru.valvario.player.api.androidNativePlayer
import ru.valvario.video.R
import ru.valvario.video.databinding.ComposePlayerBinding

/**
 * The watching screen's player view on the shared media player, with the quality label and the
 * full-screen button of its controls; picture-in-picture is not offered here.
 */
@Composable
fun Player(player: PlayerState, modifier: Modifier = Modifier) {
    // On release, exoPlayerView.player is set to null, so the shared player does not stay bound to
    // a view that has left composition.
    AndroidViewBinding(
        factory = ComposePlayerBinding::inflate,
        modifier = modifier,
        onRelease = {
            exoPlayerView.player = null
        },
        update = {
            exoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            exoPlayerView.player = player.player.androidNativePlayer

            PlayerControlsBinding(exoPlayerView).apply {
                exoPip.visibility = View.GONE
                exoQuality.apply {
                    // A null quality hides the label. The click listener is replaced on every
                    // update, so it calls the callback of the latest state.
                    visibility = if (player.quality == null) View.GONE else View.VISIBLE
                    text = player.quality
                    setOnClickListener { player.onQualityClick() }
                }
                exoFullscreen.apply {
                    visibility = if (player.isFullScreen) View.VISIBLE else View.GONE
                    // isTransitioning chooses both the icon and the click action: in full screen
                    // it gives the exit icon and the exit callback, otherwise the open icon and
                    // the enter callback.
                    setImageResource(
                        if (player.isTransitioning) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen_open
                    )
                    setOnClickListener {
                        if (player.isTransitioning) player.onExitFullScreenClick() else player.onEnterFullScreenClick()
                    }
                }
            }
        },
    )
}
