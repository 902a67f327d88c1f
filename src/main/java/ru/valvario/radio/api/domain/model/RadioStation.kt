/*
 * Holds one radio station's name, stream and metadata URLs and type, and derives a display string
 * from its optional numeric frequency.
 */
package ru.valvario.radio.api.domain.model

import kotlin.math.round

import ru.valvario.core.utils.format

data class RadioStation(
    val id: String,
    val name: String,
    val frequency: Double?,
    val metaUrl: String,
    val streamUrl: String,
    val streamMetaBaseUrl: String,
    val imageUrl: String?,
    val isSelected: Boolean = false,
    val type: RadioStationType,
    val storyNick: String
) {
    /**
     * Rounds to two decimals before formatting, so 101.456 becomes 101.46, and stays null when
     * frequency is null.
     */
    val formattedFrequency: String? = frequency?.let { (round(it * 100.0) / 100.0).format(1, 2) }
}
