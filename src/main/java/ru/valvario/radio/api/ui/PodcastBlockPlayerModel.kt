/*
 * UiModel holding the podcast, episode number and base URL that a podcast player block needs.
 */
package ru.valvario.radio.api.ui

import ru.valvario.core.utils.composer.UiModel

data class PodcastBlockPlayerModel(
    val podcast: String,
    val episode: Int,
    val baseUrl: String
) : UiModel
