package ru.valvario.radio.utils

import kotlin.time.Duration
import ru.valvario.radio.api.domain.model.AudioModel
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.api.domain.model.RadioStationType

/**
 * Builds a live stream entry with zero duration and no release date. The station name doubles as
 * the id.
 */
fun RadioStation.toAudioModel() = AudioModel(
    url = streamUrl,
    metaDataUrl = streamMetaBaseUrl,
    id = name,
    title = if (type == RadioStationType.Federal) {
        "Эфир Плюс ${this.name}"
    } else {
        "Эфир Плюс ${this.formattedFrequency} FM"
    },
    description = "Эфир Плюс",
    isLive = true,
    image = imageUrl ?: "",
    duration = Duration.ZERO,
    releaseDate = null,
)
