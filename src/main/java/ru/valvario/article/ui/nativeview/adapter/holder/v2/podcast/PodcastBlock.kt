/*
 * Renders a podcast block by handing the wrapped player model and the modifier to a player
 * composable taken from the default Koin context. The lookup is keyed by a type qualifier for
 * PodcastBlockPlayerModel.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.podcast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel

@Composable
internal fun PodcastBlock(
    model: PodcastBlockModel,
    modifier: Modifier = Modifier,
    // Player composable registered in Koin for podcast player models
    composable: UiModelComposable<PodcastBlockPlayerModel> = remember {
        // Inside remember, so the Koin lookup runs on first composition and not on each
        // recomposition; a caller-supplied composable skips it.
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<PodcastBlockPlayerModel>>(TypeQualifier(PodcastBlockPlayerModel::class))
    },
) {
    composable.invoke(model = model.model, modifier = modifier)
}
