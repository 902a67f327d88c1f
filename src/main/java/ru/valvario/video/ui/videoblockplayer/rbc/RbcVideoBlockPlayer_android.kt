/*
 * Renders a video block: a black 16:9 frame that hosts an inflated player view, an optional
 * preview overlay on top of it, and a list of markers below. The first overload gets the view
 * model from Koin and hands it to the second overload, which does all the drawing. On each
 * composition the second overload gives the view model the current lifecycle owner and router,
 * then collects its state. The player view is inflated once; its click listeners call methods on
 * that state, while the update step shows or hides the view and the control buttons from the
 * state's flags.
 */
package ru.valvario.video.ui.videoblockplayer.rbc

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.SubcomposeAsyncImage
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.divider.Divider
import ru.valvario.uikit.component.divider.DividerPaddingSize
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.utils.clickableDebounced
import ru.valvario.video.R
import ru.valvario.video.databinding.ComposeBlockPlayerBinding

/**
 * Resolves a view model scoped to this model and delegates to the overload below.
 */
@Composable
internal fun VideoBlockPlayer(
    model: RbcVideoBlockPlayerModel,
    modifier: Modifier = Modifier,
) {
    // The key is the model's string form, so models with different toString output get separate
    // view-model instances, while models with equal output share one.
    val viewModel = koinViewModel<RbcVideoBlockPlayerViewModel>(
        key = model.toString()
    ) {
        // The model is passed as a Koin parameter, so the view-model definition receives it when
        // it is first created for this key.
        parametersOf(model)
    }
    VideoBlockPlayer(model, viewModel, modifier)
}

/**
 * Its default view model is resolved exactly as in the overload above, so callers may pass their
 * own instance instead.
 */
@Composable
internal fun VideoBlockPlayer(
    model: RbcVideoBlockPlayerModel,
    viewModel: RbcVideoBlockPlayerViewModel = koinViewModel<RbcVideoBlockPlayerViewModel>(
        key = model.toString()
    ) {
        parametersOf(model)
    },
    modifier: Modifier = Modifier,
) {
    // Both setters run on every recomposition, so the view model always holds the lifecycle owner
    // and router of the current composition.
    viewModel.setLocalLifecycleOwner(LocalLifecycleOwner.current)
    viewModel.setRouter(LocalRouter.current)
    // Each new state value causes a recomposition, which in turn runs the update block of the view
    // binding below.
    val state by viewModel.state.collectAsState()
    Column(
        modifier = modifier
            .padding(
                top = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The padding comes before the background and the aspect ratio, so the black area is inset
        // and its height follows the inset width. For example, a 400dp width leaves 360dp, which
        // gives a height of 202.5dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp
                )
                .background(Color.Black)
                .aspectRatio(16f / 9f),
            contentAlignment = Alignment.TopStart
        ) {

            // The factory runs once for each created view, so the player and listeners set there
            // use the state value read at inflation. The update block runs again on later
            // recompositions. onRelease takes the player off the view when the view is discarded.
            AndroidViewBinding(
                factory = { inflater, parent, attach ->

                    val composeBlockPlayerBinding =
                        ComposeBlockPlayerBinding.inflate(inflater, parent, attach)
                    composeBlockPlayerBinding.exoPlayerView.apply {
                        player = state.player
                        // The controller hides itself 3000 ms after the last interaction.
                        setControllerShowTimeoutMs(3000)
                    }


                    RbcBlockPlayerControlsBinding(composeBlockPlayerBinding.exoPlayerView)
                        .apply {
                            // The large and small buttons call the same play and pause methods, so
                            // they differ only in which of them the flags below make visible.
                            pauseButton.setOnClickListener { state.pause() }
                            playButton.setOnClickListener { state.play() }
                            playSmallButton.setOnClickListener { state.play() }
                            pauseSmallButton.setOnClickListener { state.pause() }
                            // A tap on this layout hides the controller instead of toggling
                            // playback.
                            playPauseLayout.setOnClickListener {
                                composeBlockPlayerBinding.exoPlayerView.hideController()
                            }
                            fullscreenButton.setOnClickListener { state.openFullScreen() }
                            // The state's scrub listener is attached to the progress bar once,
                            // when the view is inflated.
                            state.onScrubListener.let { exoProgress.addListener(it) }
                        }

                    composeBlockPlayerBinding
                },
                onRelease = {
                    exoPlayerView.player = null
                },
                update = {
                    exoPlayerView.visibility = when {
                        // GONE rather than INVISIBLE also removes the view from layout.
                        state.isExoPlayerViewVisible -> View.VISIBLE
                        else -> View.GONE
                    }
                    RbcBlockPlayerControlsBinding(exoPlayerView)
                        .apply {
                            // The update block wraps the same view in a new controls binding each
                            // time. Each of the four flags is applied on its own, so any
                            // combination of buttons can be visible.
                            playSmallButton.visibility = when {
                                state.isSmallPlayVisible -> View.VISIBLE
                                else -> View.GONE
                            }
                            pauseSmallButton.visibility = when {
                                state.isSmallPauseVisible -> View.VISIBLE
                                else -> View.GONE
                            }
                            playButton.visibility = when {
                                state.isPlayVisible -> View.VISIBLE
                                else -> View.GONE
                            }
                            pauseButton.visibility = when {
                                state.isPauseVisible -> View.VISIBLE
                                else -> View.GONE
                            }
                        }
                }
            )

            // The overlay is drawn after the player view in the same Box, so it sits on top of it
            // and takes its taps. A debounced tap anywhere on the frame starts playback.
            if (state.isPlayThumbnailFrameVisible) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableDebounced { state.play() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The loading and error slots draw the same rounded tertiary box.
                    SubcomposeAsyncImage(
                        model = state.videoPreviewPictureUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        loading = {
                            Box(modifier = Modifier.background(colors.fillVariableTertiary, largeRoundedCornerShape))
                        },
                        error = {
                            Box(modifier = Modifier.background(colors.fillVariableTertiary, largeRoundedCornerShape))
                        },
                        contentScale = ContentScale.Crop
                    )
                    // A white play icon in a white circular border; it starts playback like the
                    // rest of the overlay.
                    IconButton(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .border(
                                width = 4.dp,
                                color = Color.White,
                                shape = CircleShape
                            )
                            .background(
                                color = Color.Transparent,
                                shape = CircleShape
                            ),
                        onClick = { state.play() }
                    ) {
                        // The icon is tinted white to match the border around it.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.exo_icon_play),
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                }
            }
        }
        // The markers section and its divider are drawn only when there is at least one marker.
        // Each marker draws its own content, followed by one divider with padding on both sides.
        if (state.markers.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(
                        vertical = 12.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                state.markers.forEach { it.Content() }
                Divider(
                    hasTopPadding = true,
                    hasBottomPadding = true,
                    paddingSize = DividerPaddingSize.L
                )
            }
        }
    }
}
