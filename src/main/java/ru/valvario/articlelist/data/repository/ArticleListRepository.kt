/*
 * Fetches news feeds from a mobile API and favorites from a user reactions API, maps the responses
 * to domain models, and returns them as Result values. Most public methods follow one chain: the
 * network call runs in runCatching, mapping runs in mapCatching, cancellation is rethrown, and
 * only then is the remaining failure sent to analytics. Errors are returned as failed Results
 * rather than thrown. The class holds only its four injected dependencies and keeps no state
 * between calls, so its methods can be called in any order.
 */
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
 * Each call needs announceMapper only inside mapCatching, so a mapping exception becomes a failed
 * Result just like a network error.
 */
public class ArticleListRepository(
    private val mobileV3Api: MobileV3Api,
    private val announceMapper: AnnounceMapper,
    private val userReactionsApi: UserReactionsApi,
    private val analytics: RbcAnalytics,
) {

    /**
     * Widths and proInterests are optional. A null value is forwarded to the API unchanged rather
     * than replaced with a default here.
     */
    public suspend fun getNews(
        pictureWidth: Int? = null,
        themePictureWidth: Int? = null,
        proInterests: String? = null,
    ): Result<MainNewsModel> = withContext(Dispatchers.IO) {
        // The API takes these arguments by position with proInterests first, so reordering this
        // function's parameters must not change the order of the call below.
        runCatching {
            mobileV3Api.getMainNews(
                proInterests,
                pictureWidth,
                themePictureWidth,
            )
        }
            .mapCatching { with(announceMapper) { it.toModel() } }
            // Coroutine cancellation is propagated instead of being kept as a failed result
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    /**
     * This method has no parameters and otherwise uses the same call, map, rethrow and report
     * chain as getNews.
     */
    public suspend fun getCentralColumnNews(): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getCentralColumnNews()
        }
            .mapCatching { with(announceMapper) { it.toModel() } }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    /**
     * pagePointer is the paging cursor and is sent as the API's before argument.
     */
    public suspend fun getNewsFeed(
        category: String? = null,
        pagePointer: String? = null,
        after: String? = null,
        proInterests: String? = null,
        proCategory: String? = null,
        proChannel: String? = null,
    ): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        // modif10 and limit are passed as null here, unlike getNewsFeedUpdate, which
        // asks for the update tree.
        runCatching {
            // Named arguments keep the mapping to API parameters explicit, because two parameters
            // are renamed: proInterests is sent as include, and pagePointer as before.
            mobileV3Api.getNewsFeed(
                category = category,
                before = pagePointer,
                after = after,
                include = proInterests,
                proCategory = proCategory,
                proChannel = proChannel,
                modif10 = null,
                limit = null,
            )
        }
            .mapCatching { with(announceMapper) { it.toNewsFeedModel() } }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    /**
     * Unlike getNewsFeed, this method omits limit, so the API's own default applies.
     */
    public suspend fun getNewsFeedUpdate(
        category: String? = null,
        before: String? = null,
        after: String? = null,
        proInterests: String? = null,
        proCategory: String? = null,
        proChannel: String? = null,
    ): Result<NewsFeedUpdateModel> = withContext(Dispatchers.IO) {
        // Same endpoint as getNewsFeed, but with modif10 = 1 and the result mapped by
        // toNewsFeedUpdateModel.
        runCatching {
            mobileV3Api.getNewsFeed(
                category = category,
                before = before,
                after = after,
                include = proInterests,
                proCategory = proCategory,
                proChannel = proChannel,
                modif10 = 1,
            )
        }
            .mapCatching { with(announceMapper) { it.toNewsFeedUpdateModel() } }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    /**
     * serviceName picks the brand block and is passed through unchanged.
     */
    public suspend fun getBrandNews(serviceName: String): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getBrandBlock(serviceName)
        }
            .mapCatching { with(announceMapper) { it.toModel() } }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    /**
     * The single ticker id is turned into the string form the API expects. For example, id 42 is
     * sent as tickersIds "42".
     */
    public suspend fun getTickerNews(
        id: Int,
        before: String?,
    ): Result<NewsFeedModel> =
        withContext(Dispatchers.IO) {
            runCatching {
                // limit is null, so the page size is left to the API.
                mobileV3Api.getTickerNews(
                    tickersIds = id.toString(),
                    before = before,
                    limit = null,
                )
            }.mapCatching { with(announceMapper) { it.toModel() } }
                .onFailure { if (it is CancellationException) throw it }
                .onFailure(analytics::reportException)
        }

    /**
     * limit defaults to 30 items per page. before is the cursor for the next page, and null means
     * the first page.
     */
    public suspend fun getRadioAnnounces(
        radioStoryNick: String,
        before: String? = null,
        limit: Int = 30,
    ): Result<RadioAnnouncesPageList> {
        // This method does not switch to Dispatchers.IO, so it runs on the caller's dispatcher. It
        // also has no reportException step, so its failures reach only the returned Result.
        return runCatching {
            mobileV3Api.getRadioStoryFeed(
                id = radioStoryNick,
                limit = limit,
                before = before,
            )
        }.mapCatching(announceMapper::RadioAnnouncesPageList)
            .onFailure { if (it is CancellationException) throw it }
    }

    /**
     * A failure here is returned but not reported to analytics, because the chain has no
     * reportException step.
     */
    public suspend fun getFavoritesNews(after: String? = null): Result<List<FavoriteNews>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // after is a paging cursor, and null requests the start of the list.
                userReactionsApi.getFavorites(after = after)
            }.mapCatching { response ->
                response.favorites?.map { it.toFavoriteNews() } ?: emptyList()
            }.onFailure { if (it is CancellationException) throw it }
        }

    /**
     * nick identifies the publisher. A null limit leaves the page size to the API.
     */
    public suspend fun getProNewsFromPublisher(
        nick: String,
        proInterests: String? = null,
        limit: Int? = null,
    ): Result<NewsFeedModel> = withContext(Dispatchers.IO) {
        runCatching {
            // The arguments are positional in the order nick, proInterests, limit, and they must
            // match the API's parameter order.
            mobileV3Api.getPublisher(
                nick,
                proInterests,
                limit,
            )
        }
            .mapCatching { with(announceMapper) { it.toModel() } }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure(analytics::reportException)
    }

    /**
     * Every item is built with isFavorite = true. articleId and project go through notNull, so
     * when either is missing, the failure is thrown inside mapCatching and the whole page becomes
     * a failed Result. Optional text falls back to "", showInBrowser falls back to false, and
     * timestamp is read as epoch seconds, e.g. 60 is one minute past the epoch.
     */
    private fun UserFavoritesEnreachedItemDto.toFavoriteNews(): FavoriteNews {
        // categoryIconNick is wrapped only when it is present, so a missing value stays null
        // instead of becoming an empty wrapper.
        return FavoriteNews(
            isFavorite = true,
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
