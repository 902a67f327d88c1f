package ru.valvario.radio.utils

import kotlin.time.Duration
import ru.valvario.radio.api.domain.model.AudioModel
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.api.domain.model.RadioStationType

/**
 * Builds a live stream entry with zero duration. The station name doubles as
 * the artist.
 */
fun RadioStation.toAudioModel() = AudioModel(
    audioUrl = streamUrl,
    metaBaseUrl = streamMetaBaseUrl,
    artist = name,
    title = if (type == RadioStationType.Federal) {
        "Эфир Плюс ${this.name}"
    } else {
        "Эфир Плюс ${this.formattedFrequency} FM"
    },
    subtitle = "Эфир Плюс",
    isLive = true,
    imageUrl = imageUrl ?: "",
    duration = Duration.ZERO,
)
