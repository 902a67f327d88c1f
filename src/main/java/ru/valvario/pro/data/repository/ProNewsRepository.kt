/*
 * Fetches the Pro screen from the mobile API on the IO dispatcher and maps it to the domain model.
 * Every outcome is wrapped in a Result, so callers branch on success or failure instead of
 * catching.
 */
package ru.valvario.pro.data.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.pro.data.api.mapper.toModel
import ru.valvario.pro.domain.model.ProNewsModel

/**
 * Loads the Pro showcase blocks (pro_screen) for the given interests.
 */
class ProNewsRepository(
    private val mobileV3Api: MobileV3Api,
    private val analytics: RbcAnalytics,
) {

    /**
     * The include value is sent as is; failures are reported and returned, cancellation is rethrown.
     */
    suspend fun getProNews(include: String?): Result<ProNewsModel> = withContext(Dispatchers.IO) {
        // runCatching also catches CancellationException, so the first onFailure rethrows it to
        // keep coroutine cancellation working. Errors thrown by toModel become failures through
        // mapCatching.
        runCatching {
            // include may be null, in which case it is passed on as null.
            mobileV3Api.getProScreen(include = include)
        }.mapCatching { dto -> dto.toModel(analytics) }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }
}
