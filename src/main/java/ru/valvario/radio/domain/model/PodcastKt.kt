@file:JvmName("PodcastKt")

package ru.valvario.radio.domain.model

import ru.valvario.radio.api.domain.model.AudioModel

/**
 * Podcast image goes to imageUrl while metaBaseUrl stays empty; subtitle is always a fixed label.
 */
fun Podcast.toAudioModel(): AudioModel = AudioModel(
    audioUrl = this.url,
    metaBaseUrl = "",
    title = this.title,
    subtitle = "Подкасты Пример",
    artist = "",
    isLive = false,
    duration = this.duration,
    imageUrl = this.imageUrl,
)
