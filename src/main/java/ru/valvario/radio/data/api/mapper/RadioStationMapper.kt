/*
 * Maps the news API's stream list to RadioStation models, reporting each station that fails to map
 * to analytics and leaving it out. The list function is a member extension, so callers need a
 * mapper instance in scope. appInfo supplies the value added to every stream URL as the
 * radiostatistica query parameter.
 */
package ru.valvario.radio.data.api.mapper

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.api.news.dto.RadioStreamDto
import ru.valvario.core.network.api.news.dto.RadioStreamListDto
import ru.valvario.core.network.mapping.errorMappingValueIsInvalid
import ru.valvario.core.network.mapping.notNull
import ru.valvario.core.network.url.toUrl
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.api.domain.model.RadioStationType

class RadioStationMapper(
    private val analytics: RbcAnalytics,
    private val appInfo: AppInfo,
) {

    fun RadioStreamListDto.toRadioStationList(): List<RadioStation> =
        buildList {
            items.forEach { station ->
                val mapped = station.toRadioStation()
                if (mapped != null) add(mapped)
            }
        }

    /**
     * Returns null instead of throwing: any Throwable raised while reading the fields or matching
     * the type is reported and caught, so one bad station does not stop the rest of the list from
     * mapping.
     */
    private fun RadioStreamDto.toRadioStation(): RadioStation? =
        try {
            // The metadata base is externalUrl with "playlist.m3u8" removed, so
            // "live/playlist.m3u8" becomes "live/". A null isDefault means the station is not
            // selected.
            RadioStation(
                id = uuid.notNull { "uuid" },
                name = name.notNull { "name" },
                frequency = radioFrequency,
                metaUrl = metaUrl.notNull { "metaUrl" },
                streamUrl = externalUrl.notNull { "externalUrl" }
                    .toUrl()
                    .withAddedQuery("radiostatistica", appInfo.packageBundleName).toString(),
                streamMetaBaseUrl = externalUrl.notNull { "externalUrl" }.replace("playlist.m3u8", ""),
                imageUrl = image?.url,
                isSelected = isDefault ?: false,
                storyNick = storyNick.notNull { "storyNick" },
                type = when (type.notNull { "type" }) {
                    "federal" -> RadioStationType.Federal
                    "city" -> RadioStationType.City
                    else -> errorMappingValueIsInvalid("type", type)
                },
            )
        } catch (t: Throwable) {
            analytics.reportException(t)
            null
        }
}
