/*
 * Wraps a player body part as a podcast block: the part constructor copies podcast, episode and
 * baseUrl into a PodcastBlockPlayerModel, and Content renders it through PodcastBlock.
 */
package ru.valvario.material.ui.blocks.podcast

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.MavePlayerV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel

data class PodcastBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val model: PodcastBlockPlayerModel,
) : BaseBlockModel {

    /**
     * materialVirtualId stays on the block itself, outside the player model, which gets only the
     * three playback fields.
     */
    constructor(part: MavePlayerV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        model = PodcastBlockPlayerModel(
            podcast = part.podcast,
            episode = part.episode,
            baseUrl = part.baseUrl,
        ),
    )

    @Composable
    override fun Content(modifier: Modifier) {
        PodcastBlock(this, modifier)
    }
}
