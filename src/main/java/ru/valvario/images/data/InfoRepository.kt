package ru.valvario.images.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.images.domain.model.PictureResize

/**
 * Получение правил ресайзинга картинок с кэшированием в ImageResizerStorage
 */
class InfoRepository(
    internal val mobileV3Api: MobileV3Api,
    private val mapper: Mapper,
    private val imageResizerStorage: ImageResizerStorage,
    private val analytics: RbcAnalytics,
) {

    /**
     * CACHE_STORAGE_TIME_PR is the network timeout in milliseconds, 3000 being three seconds.
     */
    companion object {
        const val CACHE_STORAGE_TIME_PR = 3000L
    }

    /**
     * Network first, then the cached copy; any exception, including the empty-cache case, is
     * reported to analytics and returned as a failure instead of thrown.
     */
    suspend fun getPictureResize(): Result<PictureResize> = withContext(Dispatchers.IO) {
        try {
            // A null here means the request took longer than three seconds or failed, so the code
            // falls back to the cache.
            val response = try {
                withTimeoutOrNull(CACHE_STORAGE_TIME_PR) {
                    mobileV3Api.getPictureResizer()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analytics.reportException(e)
                null
            }

            if (response != null) {
                val pictureResize = mapper.toModel(response)
                // The fresh response is written back so a later timeout can still be served from
                // the cache.
                imageResizerStorage.pictureResize = pictureResize
                return@withContext Result.success(pictureResize)
            }

            val cached = imageResizerStorage.pictureResize
            // A missing cache is treated as having no cache at all.
            return@withContext if (cached != null) {
                Result.success(cached)
            } else {
                throw Exception("SIZES_AND_RULES were not cached")
            }

        } catch (e: Exception) {
            analytics.reportException(e)
            Result.failure(e)
        }
    }
}
