/*
 * Loads the current program of a radio schedule over the network and turns it into player
 * metadata. The request runs on the IO dispatcher, and the URL is the config's prefix joined to
 * the relative URL. Any failure is reported to analytics and gives null, except cancellation.
 */
package ru.valvario.player.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.microit.MicroItApi
import ru.valvario.core.network.api.microit.dto.MicroItScheduleDto
import ru.valvario.player.api.MediaMetadata
import ru.valvario.player.api.MetadataRetrieverConfig
import kotlin.time.Instant

class MicroItMetadataRepository(
    private val microItApi: MicroItApi,
    private val analytics: RbcAnalytics,
) {

    suspend fun get(
        config: MetadataRetrieverConfig,
        relativeUrl: String,
    ): MediaMetadata? =
        withContext(Dispatchers.IO) {
            runCatching {
                microItApi.getRadioProgramSchedule(config.urlPrefix + relativeUrl).toMetadata(config)
            }.onFailure {
                // Cancellation is rethrown so the calling coroutine still stops, instead of being
                // reported and turned into null.
                if (it is CancellationException) {
                    throw it
                }
                analytics.reportException(it)
            }.getOrNull()
        }

    /**
     * With no current entry, id becomes 0 and the other schedule fields are null. A malformed
     * startTime makes Instant.parse throw, which the caller turns into a report and a null result.
     */
    private fun MicroItScheduleDto.toMetadata(config: MetadataRetrieverConfig): MediaMetadata? =
        MediaMetadata(
            id = current?.id ?: 0,
            startTime = current?.startTime?.let { Instant.parse(it) },
            title = current?.title,
            subtitle = config.subtitle,
            artist = current?.artist,
            artworkUrl = config.coverReplacementUrl,
        )
}
