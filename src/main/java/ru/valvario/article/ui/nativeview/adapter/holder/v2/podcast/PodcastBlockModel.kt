/*
 * Wraps a PodcastBlockPlayerModel so it can act as a BaseBlockModel; rendering passes this wrapper
 * to PodcastBlock, which forwards the inner model to the player composable.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.podcast

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel

internal data class PodcastBlockModel(
    val model: PodcastBlockPlayerModel,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        PodcastBlock(
            model = this,
            modifier = modifier,
        )
    }
}
