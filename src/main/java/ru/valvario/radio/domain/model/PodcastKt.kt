@file:JvmName("PodcastKt")

package ru.valvario.radio.domain.model

import ru.valvario.radio.api.domain.model.AudioModel

/**
 * Podcast image goes to localImageUrl while imageUrl stays empty; artist is always a fixed label.
 */
fun Podcast.toAudioModel(): AudioModel = AudioModel(
    url = this.url,
    imageUrl = "",
    title = this.title,
    artist = "Подкасты Пример",
    description = "",
    isLive = false,
    duration = this.duration,
    localImageUrl = this.imageUrl,
)
