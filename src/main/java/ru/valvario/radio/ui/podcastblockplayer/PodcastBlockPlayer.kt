/*
 * Draws a podcast block from its model. A view model, keyed by the model's string form, exposes a
 * state flow; the composable collects it and shows either a skeleton or the player.
 */
package ru.valvario.radio.ui.podcastblockplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel
import ru.valvario.uikit.component.radio.podcastplayer.PodcastPlayer
import ru.valvario.uikit.component.radio.podcastplayer.PodcastPlayerSkeleton

@Composable
fun PodcastPlayer(
    model: PodcastBlockPlayerModel,
    modifier: Modifier = Modifier,
    viewModel: PodcastBlockPlayerViewModel = koinViewModel(key = model.toString()) { parametersOf(model) },
) {
    // Runs on every recomposition, so the view model always holds the router from the current
    // composition.
    viewModel.setRouter(LocalRouter.current)
    val state by viewModel.state.collectAsState()
    // While loading, the skeleton is shown; once loading ends with null content, nothing is drawn.
    if (state.isLoading) PodcastPlayerSkeleton()
    else state.content?.let { PodcastPlayer(it, modifier) }
}
