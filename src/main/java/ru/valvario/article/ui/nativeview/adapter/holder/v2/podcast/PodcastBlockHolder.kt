/*
 * Builds a podcast block model from an article block and binds it through the base holder. Only
 * blocks whose MavePlayerBodyPart has an episode, a podcast and a base URL get bound.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.podcast

import android.content.Context

import ru.valvario.article.bodypart.MavePlayerBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.PodcastBlock
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel

internal class PodcastBlockHolder(
    context: Context,
) : BaseBlockViewHolder<PodcastBlockModel>(context) {

    fun bind(block: PodcastBlock) {
        // The body part must be a MavePlayerBodyPart, or this cast throws.
        val bodyPart = block.bodyPart as MavePlayerBodyPart
        val episode = bodyPart.episode
        // If episode, podcast or base URL is null, no bind call is made.
        if (episode != null) {
            val podcast = bodyPart.podcast
            if (podcast != null) {
                val baseUrl = bodyPart.baseUrl
                if (baseUrl != null) {
                    // Calls the bind overload that takes a PodcastBlockModel, not this method.
                    bind(
                        PodcastBlockModel(
                            model = PodcastBlockPlayerModel(
                                podcast = podcast,
                                episode = episode,
                                baseUrl = baseUrl,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
