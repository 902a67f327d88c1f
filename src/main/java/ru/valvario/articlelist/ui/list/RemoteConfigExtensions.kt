/*
 * Reads announce banner settings from a remote config service as JSON strings and decodes them
 * with one shared Json instance. Each reader returns null instead of throwing when the value
 * cannot be read or parsed. The string constants are banner and group identifiers kept alongside
 * these readers.
 */
package ru.valvario.articlelist.ui.list

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.remoteconfig.api.model.AnnouncePositions
import ru.valvario.remoteconfig.api.model.AnnounceTechMeta

const val BANNER_ANNOUNCE_MAIN_GROUPE = "a_announce_group_maingroup"
const val BANNER_ANNOUNCE_TECH_GROUPE = "a_announce_group_techgroup"
const val BANNER_INTERESTS_GROUP_NAME = "interests"
const val BANNER_MAIN_GROUP_NAME = "main"
const val BANNER_ANNOUNCE_NO_BANNERS_ID = "announceNobanners"
const val BANNER_ANNOUNCE_RADIO_ID = "announceRadio"
const val BANNER_ANNOUNCE_TECH_1_ID = "proAnnounceTech1"
const val BANNER_ANNOUNCE_TECH_2_ID = "proAnnounceTech2"
const val BANNER_ANNOUNCE_BLACKFRIDAY_1_ID = "announceBlackFriday1"
const val BANNER_ANNOUNCE_BLACKFRIDAY_2_ID = "announceBlackFriday2"
const val BANNER_ANNOUNCE_BLACKFRIDAY_3_ID = "announceBlackFriday3"
const val BANNER_ANNOUNCE_BLACKFRIDAY_4_ID = "announceBlackFriday4"

/**
 * With explicitNulls off, a nullable property missing from the JSON decodes as null instead of
 * failing.
 */
private val BannerJson = Json { explicitNulls = false }

@Suppress("TooGenericExceptionCaught")
fun RemoteConfigService.getBannerAnnounceTechMeta(key: String): AnnounceTechMeta? {
    // Catches Throwable, so any failure from getString or from decoding yields null; the error is
    // only printed to standard output.
    return try {
        BannerJson.decodeFromString(AnnounceTechMeta.serializer(), getString(key))
    } catch (e: Throwable) {
        println(e)
        null
    }
}

@Suppress("TooGenericExceptionCaught")
fun RemoteConfigService.getBannerAnnouncePositionsGroup(
    announceGroupKey: String
): Map<String, AnnouncePositions>? {
    return try {
        // Expects a JSON object whose every value decodes as AnnouncePositions, so an object with
        // keys "a" and "b" becomes a two-entry map keyed "a" and "b".
        BannerJson.decodeFromString(
            MapSerializer(String.serializer(), AnnouncePositions.serializer()),
            getString(announceGroupKey),
        )
    } catch (e: Throwable) {
        println(e)
        null
    }
}
