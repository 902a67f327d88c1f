/*
 * Exposes the podcast block player through the generic UiModelComposable contract.
 */
package ru.valvario.radio.ui.podcastblockplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel

val PodcastBlockPlayerUiModelComposable: UiModelComposable<PodcastBlockPlayerModel> = object : UiModelComposable<PodcastBlockPlayerModel> {
    @Composable
    override fun invoke(model: PodcastBlockPlayerModel, modifier: Modifier) {
        // Calls the PodcastPlayer overload that takes PodcastBlockPlayerModel and obtains its own
        // view model.
        PodcastPlayer(model, modifier)
    }
}
