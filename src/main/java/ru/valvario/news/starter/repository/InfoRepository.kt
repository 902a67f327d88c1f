package ru.valvario.news.starter.repository

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.info.PictureResize
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.network.json_models.PictureResizeResponseJson
import ru.valvario.news.starter.repository.mappers.toModel

/**
 * Получение правил ресайзинга картинок с кэшированием в SharedPreferences
 */
class InfoRepository(
    internal val apiInterface: ApiInterface,
    private val sp: SharedPreferences,
    private val gson: Gson,
    private val rbcAnalytics: RbcAnalytics,
) : IInfoRepository {

    /**
     * SIZES_AND_RULES is the SharedPreferences key for the cached JSON; CACHE_STORAGE_TIME_PR is
     * the network timeout in milliseconds, 3000 being three seconds.
     */
    companion object {
        const val SIZES_AND_RULES = "SIZES_AND_RULES"
        const val CACHE_STORAGE_TIME_PR = 3000L
    }

    /**
     * Network first, then the cached copy; any exception, including the empty-cache case, is
     * reported to analytics and returned as a failure instead of thrown.
     */
    override suspend fun getPictureResize(): Result<PictureResize> = withContext(Dispatchers.IO) {
        try {
            // A null here means the request took longer than three seconds, so the code falls back
            // to the cache.
            val cachedJson = withTimeoutOrNull(CACHE_STORAGE_TIME_PR) {
                apiInterface.getPictureResize()
            }

            if (cachedJson != null) {
                val json = gson.toJson(cachedJson)
                // The fresh response is written back so a later timeout can still be served from
                // the cache.
                sp.edit().putString(SIZES_AND_RULES, json).apply()
                return@withContext Result.success(toModel(cachedJson, rbcAnalytics))
            }

            val cached = sp.getString(SIZES_AND_RULES, null)
            // A missing or empty cached string is treated as having no cache at all.
            return@withContext if (!cached.isNullOrEmpty()) {
                val result: PictureResizeResponseJson = gson.fromJson(cached, object : TypeToken<PictureResizeResponseJson>(){}.type)
                Result.success(toModel(result, rbcAnalytics))
            } else {
                throw Exception("SIZES_AND_RULES were not cached")
            }

        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }
}
