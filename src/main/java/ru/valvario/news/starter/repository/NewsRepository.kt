/*
 * Wraps each news endpoint of ApiInterface in a suspend call that runs on Dispatchers.IO, maps the
 * network response to a model with toModel and returns it inside a Result. Most mappings receive
 * rbcAnalytics; getRbcProjectOnLink maps without it. For the methods with a try block, any
 * Exception from the request or the mapping is sent to rbcAnalytics.reportException and returned
 * as Result.failure instead of being thrown, so callers must inspect the Result. The four-argument
 * getNews works differently: it hands its work to NewsRepositoryGetNewsClosure4.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.repository.mappers.toModel
import ru.valvario.news.starter.view.article.nativeview.NewsData

/**
 * Both dependencies are internal, so code elsewhere in the module, such as the closure given this
 * repository in getNews, can reach apiInterface and rbcAnalytics directly.
 */
class NewsRepository(
    internal val apiInterface: ApiInterface,
    internal val rbcAnalytics: RbcAnalytics
) : INewsRepository {

    override suspend fun getNewsFeed(
        category: String?,
        before: String?,
        after: String?,
        include: String?,
        proCategory: String?,
        proChannel: String?
    ) = withContext(Dispatchers.IO) {
        // The request and toModel share one try, so a mapping error is reported and returned
        // exactly like a network error; a Throwable that is not an Exception is not caught here.
        try {
            Result.success(
                apiInterface.getNewsFeed(
                    category,
                    before,
                    after,
                    include,
                    proCategory,
                    proChannel
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            // Reporting happens before the failure is built, so every caught error reaches
            // analytics even if the caller ignores the Result.
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun getTickerNews(
        id: Int,
        before: String?
    ) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getTickerNews(
                    id, before
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * The inferred return type is Result of whatever toModel produces for this response, not the
     * NewsData declared by the other getNews overload.
     */
    override suspend fun getNews(
        pictureWidth: Int?,
        themePictureWidth: Int?,
        include: String?
    ) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getNews(
                    pictureWidth,
                    themePictureWidth,
                    include
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * The work is delegated to NewsRepositoryGetNewsClosure4, which receives isV4, this
     * repository, path and projectId; type is accepted but never forwarded.
     */
    override suspend fun getNews(
        projectId: String?,
        path: String?,
        type: String?,
        isV4: Boolean
    ): Result<NewsData> = withContext(
        Dispatchers.IO,
        NewsRepositoryGetNewsClosure4(isV4, this, path, projectId)
    )

    override suspend fun getCentralColumnNews() = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getCentralColumnNews().toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * The only mapping here that is called without rbcAnalytics.
     */
    override suspend fun getRbcProjectOnLink(url: String?) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getRbcProjectOnLink(
                    url
                ).toModel()
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun getInfinityForNews(
        projectId: String?,
        path: String?
    ) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getInfinity(
                    projectId,
                    path
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * Takes the same six filters as getNewsFeed in the same order, but calls the separate
     * getNewsFeedUpdate endpoint.
     */
    override suspend fun getNewsFeedUpdate(
        category: String?,
        before: String?,
        after: String?,
        include: String?,
        proCategory: String?,
        proChannel: String?
    ) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getNewsFeedUpdate(
                    category,
                    before,
                    after,
                    include,
                    proCategory,
                    proChannel
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * Named arguments pin each value to its parameter, so reordering the API signature cannot
     * silently swap nick, include and limit.
     */
    override suspend fun getProNewsFromPublisher(
        nick: String?,
        include: String?,
        limit: Int?,
    ) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getPublisher(
                    nick = nick,
                    include = include,
                    limit = limit
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    override suspend fun getProNews(
        include: String?,
    ) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getProNews(
                    include = include
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    /**
     * Follows the same pattern: serviceName goes straight to getBrandNews, and any failure is
     * reported and returned.
     */
    override suspend fun getBrandNews(
        serviceName: String?
    ) = withContext(Dispatchers.IO) {
        try {
            Result.success(
                apiInterface.getBrandNews(
                    serviceName
                ).toModel(rbcAnalytics)
            )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

}
