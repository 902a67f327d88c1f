package ru.valvario.radio.data.api.mapper

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.core.network.api.mave.dto.MavePodcastEpisodeDto
import ru.valvario.core.network.mapping.notNull
import ru.valvario.radio.domain.model.PodcastEpisode

/**
 * Преобразует [MavePodcastEpisodeDto] в [PodcastEpisode].
 */
fun MavePodcastEpisodeDto.toPodcast(baseUrl: String) = PodcastEpisode(
    id = this.id,
    title = this.title.notNull { "title" },
    podcastTitle = podcast?.title,
    duration = duration?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO,
    url = baseUrl + audio.notNull { "audio" },
    imageUrl = "${baseUrl}image/${image.notNull { "image" }}",
)
