/*
 * Wraps the app's calls for link checks, push-token registration and notification settings so each
 * runs on the IO dispatcher and returns a Result instead of throwing. Every method calls
 * ApiInterface, wraps the reply in a success, or on any Exception reports it to rbcAnalytics and
 * returns it as a failure. The only shared state is the two injected dependencies.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.news.presentation.CheckLinkModel
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.network.json_models.CheckLinkJson
import ru.valvario.news.starter.notifications.ChangeSettingRequest
import ru.valvario.news.starter.notifications.ChangeSettingResponse
import ru.valvario.news.starter.notifications.EventsWrapper
import ru.valvario.news.starter.repository.mappers.toModel

class NotificationsRepository(
    private val apiInterface: ApiInterface,
    private val rbcAnalytics: RbcAnalytics
) : INotificationsRepository {

    override suspend fun getRbcProjectOnLink(url: String): Result<CheckLinkModel> {
        return withContext(Dispatchers.IO) {
            try {
                // toModel runs inside the try, so a mapping error is reported and returned as a
                // failure just like a network error.
                val response: CheckLinkJson = apiInterface.getRbcProjectOnLink(url)
                Result.success(response.toModel())
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun postPushTokens(
        platform: String,
        token: String,
        tags: String,
        bundleId: String,
        groupToken: String?
    ): Result<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // groupToken may be null and is passed through unchanged.
                val response: Response<*> = apiInterface.postPushTokensCr(
                    platform,
                    token,
                    tags,
                    bundleId,
                    groupToken
                )
                // The raw Response is wrapped, so a success can still hold an HTTP error status,
                // because Retrofit returns non-2xx replies without throwing; callers must check
                // it.
                Result.success(response)
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun postNewsPushTokens(settings: ChangeSettingRequest): Result<Response<ChangeSettingResponse>> {
        return withContext(Dispatchers.IO) {
            try {
                // As in postPushTokens, success here only means the request completed and the
                // Response still needs its status checked.
                Result.success(apiInterface.setNotifications(settings))
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun setNotificationStatus(set: EventsWrapper): Result<Response<Unit>> {
        return withContext(Dispatchers.IO) {
            try {
                Result.success(apiInterface.syncNotificationStatus(set))
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }
    }
}
