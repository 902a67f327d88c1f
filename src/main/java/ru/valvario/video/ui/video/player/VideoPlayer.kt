/*
 * Shows a Media3 player view inside a Compose box that fills the available space, inflating it
 * from a view binding. Each update copies the player, the controls flag, fit resizing and a
 * full-size layout from VideoPlayerState onto the view, and routes the fullscreen button to the
 * state's callback.
 */
package ru.valvario.video.ui.video.player

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.media3.ui.AspectRatioFrameLayout
import ru.valvario.video.R
import ru.valvario.video.databinding.ComposePlayerBinding
import ru.valvario.video.ui.watching.player.PlayerControlsBinding

@Composable
fun VideoPlayer(model: VideoPlayerState, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        AndroidViewBinding(
            factory = ComposePlayerBinding::inflate,
            onRelease = {
                exoPlayerView.player = null
            },
            update = {
                exoPlayerView.useController = model.isControlsVisible
                exoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                exoPlayerView.player = model.player
                exoPlayerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                if (model.isControlsVisible) {
                    exoPlayerView.hideController()
                } else {
                    exoPlayerView.showController()
                }

                exoPlayerView.setFullscreenButtonClickListener {
                    model.onFullScreenClick()
                }

                PlayerControlsBinding(exoPlayerView).apply {
                    exoPip.visibility = View.GONE
                    exoQuality.visibility = View.GONE
                    exoFullscreen.apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_fullscreen_exit)
                    }
                }
            },
        )
    }
}
