/*
 * Loads radio stations, program schedules, showcases and podcast episodes from four network APIs,
 * running each call on the IO dispatcher. Every method has the same shape: runCatching wraps the
 * request, mapCatching turns the response into a domain model so that mapping errors also become
 * failures, and onFailure reports the error to analytics. Any failure other than cancellation
 * comes back to the caller as a failed Result, not as an exception.
 */
package ru.valvario.radio.data.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mave.MaveApi
import ru.valvario.core.network.api.mave.getPodcast
import ru.valvario.core.network.api.microit.MicroItApi
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.news.NewsApi
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.data.api.mapper.RadioStationMapper
import ru.valvario.radio.data.api.mapper.ShowcasesMapper
import ru.valvario.radio.data.api.mapper.toPodcast
import ru.valvario.radio.data.api.mapper.toRadioProgramSchedule
import ru.valvario.radio.domain.model.PodcastEpisode
import ru.valvario.radio.domain.model.RadioProgramSchedule
import ru.valvario.radio.domain.model.RadioShowcase

class RadioRepository(
    private val mobileV3Api: MobileV3Api,
    private val newsApi: NewsApi,
    private val microItApi: MicroItApi,
    private val maveApi: MaveApi,
    private val analytics: RbcAnalytics,
    private val radioStationMapper: RadioStationMapper,
    private val showcasesMapper: ShowcasesMapper,
) {
    suspend fun getRadioStations(): Result<List<RadioStation>> = withContext(Dispatchers.IO) {
        runCatching { newsApi.getRadioChannels() }
            .mapCatching { responce ->
                with(radioStationMapper) { responce.toRadioStationList() }.ifEmpty {
                    error("No radio stations")
                }
            }
            .onFailure { throwable ->
                // Cancellation must propagate instead of being reported
                if (throwable is CancellationException) throw throwable
                // Reporting is a side effect only; the failed Result is still returned unchanged.
                analytics.reportException(throwable)
            }
    }

    /**
     * The caller supplies the full url, and it goes to microItApi unchanged.
     */
    suspend fun getRadioProgramSchedule(url: String): Result<RadioProgramSchedule> = withContext(Dispatchers.IO) {
        runCatching { microItApi.getRadioProgramSchedule(url) }
            .mapCatching { it.toRadioProgramSchedule() }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                analytics.reportException(throwable)
            }
    }

    /**
     * The mapper's null is a successful Result, so a missing showcase is not reported, unlike an
     * empty station list.
     */
    suspend fun getRadioShowcaseInMaterial(): Result<RadioShowcase?> = withContext(Dispatchers.IO) {
        runCatching { mobileV3Api.getPublisherMobileAppMaterialAnnouncement() }
            .mapCatching { with(showcasesMapper) { it.toRadioShowcase() } }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                analytics.reportException(throwable)
            }
    }

    suspend fun getRadioShowcases(id: String): Result<List<RadioShowcase>> = withContext(Dispatchers.IO) {
        // The id goes straight to the API, and an empty mapped list is returned as a success.
        runCatching { mobileV3Api.getRadioStoryShowcases(id) }
            .mapCatching { responce -> with(showcasesMapper) { responce.toRadioShowcaseList() } }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                analytics.reportException(throwable)
            }
    }

    suspend fun getMavePodcast(baseUrl: String, podcast: String, episode: Int): Result<PodcastEpisode> =
        withContext(Dispatchers.IO) {
            runCatching { maveApi.getPodcast(baseUrl, podcast, episode) }
                .mapCatching { it.toPodcast(baseUrl) }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    analytics.reportException(throwable)
                }
        }
}
