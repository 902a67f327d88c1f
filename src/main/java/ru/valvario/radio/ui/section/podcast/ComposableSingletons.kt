/*
 * Holds a single shared composable lambda that renders a PodcastCardModel by passing it to
 * ContentOf, so one instance can be reused.
 */
package ru.valvario.radio.ui.section.podcast

import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.radio.podcastcard.PodcastCardModel

object ComposableSingletons {
    internal val lambda1667589998: @Composable (PodcastCardModel) -> Unit = {
        ContentOf(it)
    }
}
