/*
 * Builds an AudioModel from an episode by position, substituting a fixed title when podcastTitle
 * is null.
 */
package ru.valvario.radio.domain.model

import ru.valvario.radio.api.domain.model.AudioModel

fun PodcastEpisode.toAudioModel() = AudioModel(
    url,
    "",
    title,
    podcastTitle ?: "Подкасты РБК",
    "",
    false,
    duration,
    imageUrl,
)
