/*
 * Renders a podcast block by handing it to a player composable for PodcastBlockPlayerModel, which
 * is looked up in Koin unless the caller passes one.
 */
package ru.valvario.material.ui.blocks.podcast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel

@Composable
fun PodcastBlock(
    model: PodcastBlockModel,
    modifier: Modifier = Modifier,
    // Player composable resolved once from the root Koin scope, qualified by the model type
    podcastBlockPlayer: UiModelComposable<PodcastBlockPlayerModel> = remember {
        // remember keeps this lookup out of recomposition, and a missing binding makes get throw
        // on first composition.
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<PodcastBlockPlayerModel>>(TypeQualifier(PodcastBlockPlayerModel::class))
    },
) {
    // Only the inner player model reaches the player, and materialVirtualId is not passed on.
    podcastBlockPlayer(model.model, modifier)
}
