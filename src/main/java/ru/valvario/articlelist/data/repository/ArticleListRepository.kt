package ru.valvario.articlelist.data.repository

import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.CategoryIconNick
import ru.valvario.articlelist.data.api.mappers.AnnounceMapper
import ru.valvario.articlelist.domain.model.FavoriteNews
import ru.valvario.articlelist.domain.model.MainNewsModel
import ru.valvario.articlelist.domain.model.NewsFeedModel
import ru.valvario.articlelist.domain.model.NewsFeedUpdateModel
import ru.valvario.articlelist.domain.model.RadioAnnouncesPageList
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.userreactions.UserReactionsApi
import ru.valvario.core.network.api.userreactions.dto.UserFavoritesEnreachedItemDto
import ru.valvario.core.network.mapping.notNull

/**
 * Wraps the news, ticker, radio and favorites endpoints into Result values. Mapping errors are
 * caught together with network errors, so callers only ever see a failed Result.
 */
public class ArticleListRepository(
    private val mobileV3Api: MobileV3Api,
    private val announceMapper: AnnounceMapper,
    private val userReactionsApi: UserReactionsApi,
    private val analytics: RbcAnalytics,
) {

    public suspend fun getNews(
        pictureWidth: Int? = null,
        themePictureWidth: Int? = null,
        include: String? = null,
    ): Result<MainNewsModel> = withContext(Dispatchers.IO) {
        // runCatching also catches coroutine cancellation. It is rethrown before
        // analytics::reportException, so a cancelled request is never reported as an exception.
        runCatching {
            mobileV3Api.getMainNews(
                include,
                pictureWidth,
                themePictureWidth,
            )
        }
            .mapCatching(announceMapper::toModel)
            // Coroutine cancellation is propagated instead of being kept as a failed result
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    public suspend fun getCentralColumnNews(): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getCentralColumnNews()
        }
            .mapCatching(announceMapper::toModel)
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    public suspend fun getNewsFeed(
        category: String? = null,
        before: String? = null,
        after: String? = null,
        include: String? = null,
        proCategory: String? = null,
        proChannel: String? = null,
    ): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        // updateTree and announcesLimit are passed as null here, unlike getNewsFeedUpdate, which
        // asks for the update tree.
        runCatching {
            mobileV3Api.getNewsFeed(
                categoryNick = category,
                rollbackToState = before,
                resumeFromState = after,
                thumbnailsIds = include,
                publisherCategoryNick = proCategory,
                publisherProjectNick = proChannel,
                updateTree = null,
                announcesLimit = null,
            )
        }
            .mapCatching(announceMapper::toNewsFeedModel)
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    public suspend fun getNewsFeedUpdate(
        category: String,
        before: String? = null,
        after: String? = null,
        include: String? = null,
        proCategory: String? = null,
        proChannel: String? = null,
    ): Result<NewsFeedUpdateModel> = withContext(Dispatchers.IO) {
        // Same endpoint as getNewsFeed, but with updateTree = 1 and the result mapped by
        // toNewsFeedUpdateModel. Here category is required, not nullable.
        runCatching {
            mobileV3Api.getNewsFeed(
                categoryNick = category,
                rollbackToState = before,
                resumeFromState = after,
                thumbnailsIds = include,
                publisherCategoryNick = proCategory,
                publisherProjectNick = proChannel,
                updateTree = 1,
            )
        }
            .mapCatching(announceMapper::toNewsFeedUpdateModel)
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    public suspend fun getBrandNews(serviceName: String): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getBrandBlock(serviceName)
        }
            .mapCatching(announceMapper::toModel)
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    public suspend fun getTickerNews(
        id: Int,
        before: String?,
    ): Result<NewsFeedModel> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The ticker id is sent as its decimal string, e.g. 42 becomes "42".
                mobileV3Api.getTickerNews(
                    tickerDepth = id.toString(),
                    rollbackToState = before,
                    announcesLimit = null,
                )
            }.mapCatching(announceMapper::toModel)
                .onFailure { if (it is CancellationException) throw it }
                .onFailure(analytics::reportException)
        }

    public suspend fun getRadioAnnounces(
        radioStoryNick: String,
        before: String? = null,
        limit: Int = 30,
    ): Result<RadioAnnouncesPageList> {
        // This call has no withContext(Dispatchers.IO), so it runs on the caller's dispatcher.
        // Failures are returned but not passed to analytics.
        return runCatching {
            mobileV3Api.getRadioStoryFeed(
                radioStoryId = radioStoryNick,
                size = limit,
                rollbackDate = before,
            )
        }.mapCatching(announceMapper::RadioAnnouncesPageList)
            .onFailure { if (it is CancellationException) throw it }
    }

    public suspend fun getFavoritesNews(after: String? = null): Result<List<FavoriteNews>> =
        withContext(Dispatchers.IO) {
            // Failures here are returned without analytics reporting. Cancellation is still
            // rethrown.
            runCatching {
                userReactionsApi.getFavorites(after = after)
            }.mapCatching { response ->
                response.favorites?.map { it.toFavoriteNews() } ?: emptyList()
            }.onFailure { if (it is CancellationException) throw it }
        }

    public suspend fun getProNewsFromPublisher(
        nick: String,
        include: String? = null,
        limit: Int? = null,
    ): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getPublisher(
                nick,
                include,
                limit,
            )
        }
            .mapCatching(announceMapper::toModel)
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    /**
     * Every item is built with isFavorite = false. articleId and project go through notNull, so
     * when either is missing, the failure is thrown inside mapCatching and the whole page becomes
     * a failed Result. Optional text falls back to "", showInBrowser falls back to false, and
     * timestamp is read as epoch seconds, e.g. 60 is one minute past the epoch.
     */
    private fun UserFavoritesEnreachedItemDto.toFavoriteNews(): FavoriteNews {
        return FavoriteNews(
            isFavorite = false,
            articleId = articleId.notNull { "articleId" },
            project = project.notNull { "project" },
            category = category.orEmpty(),
            categoryNick = categoryNick,
            categoryIconNick = categoryIconNick?.let(::CategoryIconNick),
            frontUrl = frontUrl.orEmpty(),
            showInBrowser = showInBrowser ?: false,
            timestamp = timestamp?.let(Instant.Companion::fromEpochSeconds),
            title = title,
            photoUrl = photoUrl,
            rbcServiceRequired = rbcServiceRequired,
        )
    }
}
