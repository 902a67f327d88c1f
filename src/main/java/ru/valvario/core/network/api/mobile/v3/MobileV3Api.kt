/*
 * Wraps the mobile v3 HTTP endpoints as suspend methods, one per endpoint, each returning a
 * decoded DTO, list or map. Each endpoint method, apart from the virtualId overload of getVideo,
 * calls the imported GET helper with a path in rbcnews/api/v3. Where needed, it adds a
 * RequestBuilder block that sets query parameters and Cache-Control headers. The response type
 * comes only from the method's declared return type, which GET takes as its type argument. The
 * class implements Api by forwarding its GET, POST and PUT overrides to a KtorApi built on the
 * given HttpClient, and it keeps no other state, so calls need no particular order.
 */
package ru.valvario.core.network.api.mobile.v3

import io.ktor.client.HttpClient
import io.ktor.http.HttpHeaders
import io.ktor.util.reflect.TypeInfo
import ru.valvario.core.network.api.mobile.v3.dto.CheckLinkOkResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetBrandBlockResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetCentralColumnNewsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetMainNewsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetNewsCategoriesResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetPictureResizerResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetProCategoriesResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetProScreenResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetPublisherResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerGraphResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerNewsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerRangeResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerSearchResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickersCatalogResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetUpdatedFinanceDataOfTickersResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.IndicatorsKeyIndicatorsOkResponseItemDto
import ru.valvario.core.network.api.mobile.v3.dto.InfinityNewsOkResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.LiveTvResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.MobileAppMaterialAnnouncementDto
import ru.valvario.core.network.api.mobile.v3.dto.NewsFeedOkResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.NewsItemDto
import ru.valvario.core.network.api.mobile.v3.dto.RadioFeedOkResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.RbcnewsTickerCatalogDto
import ru.valvario.core.network.api.mobile.v3.dto.RbcnewsTickerDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseListDto
import ru.valvario.core.network.api.mobile.v3.dto.TypeBpDto
import ru.valvario.core.network.api.mobile.v3.dto.VideoItemsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.VirtualVideoAnonsDto
import ru.valvario.core.network.api.mobile.v3.dto.VirtualVideoCategoryDto
import ru.valvario.core.network.api.mobile.v3.dto.VirtualVideoItemDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.GET
import ru.valvario.core.network.client.KtorApi
import ru.valvario.core.network.client.RequestBuilder

/**
 * Holds only the delegate; the HttpClient passed in is not stored as a field, so its settings
 * reach requests only through KtorApi.
 */
class MobileV3Api(client: HttpClient) : Api {
    /**
     * Created once from the constructor's HttpClient and shared by all three verb overrides below.
     */
    private val delegate = KtorApi(client)

    //picture-resizer
    suspend fun getPictureResizer(): GetPictureResizerResponseDto {
        // No builder block is passed, so nothing is added to this request here.
        return GET(
            "/rbcnews/api/v3/picture-resizer",
        )
    }

    suspend fun getCheckLink(
        url: String?,
    ): CheckLinkOkResponseDto = GET(
        "/rbcnews/api/v3/checklink",
    ) {
        // The link to check is sent as the url query parameter rather than as a path segment.
        query("url", url)
    }

    //pro
    suspend fun getProScreen(
        include: String?,
        platform: String? = null
    ): GetProScreenResponseDto = GET(
        "/rbcnews/api/v3/pro_screen",
    ) {
        // Both values go to query even when null; platform defaults to null, so a caller that
        // omits it leaves query to deal with a null value.
        query("platform", platform)
        query("include", include)
    }

    //pro_categories
    suspend fun getProCategories(): GetProCategoriesResponseDto = GET(
        "/rbcnews/api/v3/pro_categories",
    )

    //infinity_news
    suspend fun getInfinity(
        project: String,
        id: String,
        infinityType: String = "infinity_news",
    ): InfinityNewsOkResponseDto = GET(
        "/rbcnews/api/v3/$infinityType/$project/$id",
    )


    //news_categories
    suspend fun getNewsCategories(
        include: String?,
    ): GetNewsCategoriesResponseDto = GET(
        "rbcnews/api/v3/news_categories",
    ) {
        query("include", include)
    }

    //main_news
    suspend fun getMainNews(
        include: String?,
        pictureWidth: Int?,
        themePictureWidth: Int?,
    ): GetMainNewsResponseDto = GET(
        "/rbcnews/api/v3/main_news",
    ) {
        // no-cache is the standard directive asking caches to revalidate before reuse;
        // getCentralColumnNews, getBrandBlock and getPublisher set the same fixed header, and
        // widths use ?.toString() so an omitted width stays null instead of becoming the text
        // "null".
        header(HttpHeaders.CacheControl, value = "no-cache")
        query("picture_width", pictureWidth?.toString())
        query("theme_picture_width", themePictureWidth?.toString())
        query("include", include)
    }

    //central_column_news
    suspend fun getCentralColumnNews(
        pictureWidth: Int? = null
    ): GetCentralColumnNewsResponseDto = GET(
        "rbcnews/api/v3/central_column_news",
    ) {
        header(HttpHeaders.CacheControl, value = "no-cache")
        query("picture_width", pictureWidth?.toString())
    }

    //news_feed
    suspend fun getNewsFeed(
        category: String?,
        before: String?,
        after: String?,
        include: String?,
        proCategory: String?,
        proChannel: String?,
        modif10: Int? = null,
        limit: Int? = null,
        cacheControl: String? = "no-cache",
    ): NewsFeedOkResponseDto = GET(
        "rbcnews/api/v3/news_feed",
    ) {
        query("category", category)
        query("before", before)
        query("after", after)
        query("include", include)
        query("pro_category", proCategory)
        query("pro_channel", proChannel)
        // Converted with ?.toString(), so 30 becomes "30" and an omitted value stays null.
        query("modif10", modif10?.toString())
        query("limit", limit?.toString())
        // Unlike the other endpoints, the Cache-Control value comes from the caller: it defaults
        // to no-cache, and passing another directive or null changes what is sent.
        header(HttpHeaders.CacheControl, cacheControl)
    }

    //brand_block
    suspend fun getBrandBlock(service: String?): GetBrandBlockResponseDto = GET(
        "/rbcnews/api/v3/brand_block",
    ) {
        header(HttpHeaders.CacheControl, value = "no-cache")
        query("service", service)
    }

    //publisher
    suspend fun getPublisher(
        nick: String?,
        include: String?,
        limit: Int?,
    ): GetPublisherResponseDto = GET(
        "/rbcnews/api/v3/publisher",
    ) {
        header(HttpHeaders.CacheControl, value = "no-cache")
        query("nick", nick)
        query("include", include)
        query("limit", limit?.toString())
    }

    //news by id
    suspend fun getNews(
        project: String,
        id: String,
        bodyParts: String = TypeBpDto.bodyPartsQuery,
    ): NewsItemDto = GET(
        "/rbcnews/api/v3/news/$project/$id"
    ) {
        // The default comes from TypeBpDto.bodyPartsQuery, so changing that constant changes every
        // getNews call that omits bodyParts.
        query("body_parts", bodyParts)
    }

    //video
    suspend fun getVideoLiveTv(): LiveTvResponseDto = GET(
        "/rbcnews/api/v3/video/live/tv",
    )

    /**
     * limit defaults to 20, so a call without it still sends limit=20; showDescription is sent as
     * "true" or "false" via toString, or null when omitted.
     */
    suspend fun getVideoCategory(
        categoryId: String,
        showDescription: Boolean? = null,
        before: String? = null,
        limit: Int? = 20,
    ): VideoItemsResponseDto = GET(
        "/rbcnews/api/v3/video/category/$categoryId"
    ) {
        query("showDescription", showDescription?.toString())
        query("before", before)
        query("limit", limit?.toString())
    }

    suspend fun getVideoLast(
        after: String? = null,
        limit: Int? = null,
    ): VideoItemsResponseDto = GET(
        "/rbcnews/api/v3/video/last"
    ) {
        query("after", after)
        query("limit", limit?.toString())
    }

    /**
     * This endpoint and getVideoCategoriesTv decode straight into a List instead of a wrapper DTO,
     * so the response body must decode as a list.
     */
    suspend fun getVideoCategoriesRecentTv(): List<VirtualVideoCategoryDto> = GET(
        "/rbcnews/api/v3/video/categories/tv/recent",
    )

    suspend fun getVideoCategoriesTv(): List<VirtualVideoCategoryDto> = GET(
        "/rbcnews/api/v3/video/categories/tv",
    )

    /**
     * The search text is sent as a parameter literally named query; limit defaults to 20 as in
     * getVideoCategory.
     */
    suspend fun getVideoSearch(
        query: String,
        after: String? = null,
        limit: Int? = 20,
    ): VideoItemsResponseDto = GET(
        "/rbcnews/api/v3/video/search",
    ) {
        query("query", query)
        query("after", after)
        query("limit", limit?.toString())
    }

    suspend fun getVideoAnons(): List<VirtualVideoAnonsDto> = GET(
        "/rbcnews/api/v3/video/anons",
    )

    /**
     * Builds the path from two segments; the overload below accepts them joined as one string.
     */
    suspend fun getVideo(
        origin: String,
        id: String,
    ): VirtualVideoItemDto = GET(
        "/rbcnews/api/v3/video/$origin/$id",
    )

    // virtualId has the form "origin/id"
    suspend fun getVideo(
        virtualId: String,
    ): VirtualVideoItemDto {
        // split("/") on "tv/123" gives ["tv", "123"], mapped to origin and id; "a/b/c" keeps only
        // "a" and "b", and a value with no slash makes splited[1] throw IndexOutOfBoundsException.
        val splited = virtualId.split("/")
        return getVideo(splited[0], splited[1])
    }

    /**
     * The id is placed in the path, and only limit goes into the query.
     */
    suspend fun getVideoRecommendsOrLast(
        id: String,
        limit: Int? = null
    ): VideoItemsResponseDto = GET(
        "/rbcnews/api/v3/video/$id/recommends-or-last",
    ) {
        query("limit", limit?.toString())
    }

    suspend fun getVideoPopular(
        limit: Int? = null,
        after: String? = null,
    ): VideoItemsResponseDto = GET(
        "/rbcnews/api/v3/video/popular",
    ) {
        query("limit", limit?.toString())
        query("after", after)
    }

    //ticker
    suspend fun getTicker(
        id: Int
    ): RbcnewsTickerDto = GET(
        "/rbcnews/api/v3/ticker/$id",
    )

    /**
     * periods is placed in the path as its own segment, as period is in getTickerGraph, so its
     * value must match what the route expects.
     */
    suspend fun getTickerRange(
        id: Int,
        periods: String
    ): GetTickerRangeResponseDto = GET(
        "/rbcnews/api/v3/ticker-range/$id/$periods",
    )

    suspend fun getTickerGraph(
        id: Int,
        period: String
    ): GetTickerGraphResponseDto = GET(
        "/rbcnews/api/v3/ticker-graph/$id/$period",
    )

    /**
     * With the defaults the request goes to get-tickers-catalog/share with sort=alphabet;
     * tickerType picks the path segment, while sort and limit are query parameters.
     */
    suspend fun getTickersCatalog(
        tickerType: String = "share",
        sort: String = "alphabet",
        limit: Int? = null,
    ): GetTickersCatalogResponseDto = GET(
        "/rbcnews/api/v3/get-tickers-catalog/$tickerType",
    ) {
        query("sort", sort)
        query("limit", limit?.toString())
    }

    suspend fun getTickerSearch(
        search: String?,
    ): GetTickerSearchResponseDto = GET(
        "/rbcnews/api/v3/ticker-search",
    ) {
        query("search", search)
    }

    /**
     * tickersIds is one string, so several ids must be joined before the call;
     * getUpdatedFinanceDataOfTickers and getTickerNews take it the same way, and this response
     * decodes into a Map keyed by String.
     */
    suspend fun getTickers(
        tickersIds: String?,
    ): Map<String, RbcnewsTickerCatalogDto> = GET(
        "/rbcnews/api/v3/tickers",
    ) {
        query("tickersIds", tickersIds)
    }

    suspend fun getUpdatedFinanceDataOfTickers(
        tickersIds: String?,
    ): GetUpdatedFinanceDataOfTickersResponseDto = GET(
        "/rbcnews/api/v3/get-updated-finance-data-of-tickers",
    ) {
        query("tickersIds", tickersIds)
    }

    //indicators/key_indicators
    suspend fun getIndicatorsKeyIndicators(): Map<String, IndicatorsKeyIndicatorsOkResponseItemDto> = GET(
        "/rbcnews/api/v3/indicators/key_indicators",
    )

    //tickers-news
    suspend fun getTickerNews(
        tickersIds: String?,
        before: String?,
        limit: Int? = null,
        type: String? = null,
        limited: Int? = 0,
    ): GetTickerNewsResponseDto = GET(
        "/rbcnews/api/v3/tickers-news",
    ) {
        // limited defaults to 0, so a call that omits it still sends limited=0, while limit and
        // type stay null unless given.
        query("tickersIds", tickersIds)
        query("before", before)
        query("limit", limit?.toString())
        query("type", type)
        query("limited", limited?.toString())
    }

    //publisher mobile_app_material_announcement
    suspend fun getPublisherMobileAppMaterialAnnouncement(): MobileAppMaterialAnnouncementDto = GET(
        "/rbcnews/api/v3/publisher/mobile_app_material_announcement",
    )

    //radio story showcases
    suspend fun getRadioStoryShowcases(
        id: String?,
    ): ShowcaseListDto = GET(
        "/rbcnews/api/v3/radio/story/showcases",
    ) {
        query("id", id)
    }

    //radio story feed
    suspend fun getRadioStoryFeed(
        id: String?,
        limit: Int = 15,
        before: String? = null,
        hide: String? = null,
    ): RadioFeedOkResponseDto = GET(
        "/rbcnews/api/v3/radio/story/feed",
    ) {
        query("id", id)
        // limit is a non-null Int defaulting to 15, so every feed request carries a limit, "15"
        // unless the caller picks another.
        query("limit", limit.toString())
        query("before", before)
        query("hide", hide)
    }

    /**
     * Forwards unchanged to the KtorApi delegate; the TypeInfo argument carries the response type
     * the delegate decodes the body into.
     */
    override suspend fun <ResponseBody> GET(
        typeInfo: TypeInfo,
        path: String?,
        block: RequestBuilder.() -> Unit
    ): ResponseBody = delegate.GET(typeInfo, path, block)

    /**
     * POST and PUT are forwarded the same way, so all three verbs share one delegate and its
     * client configuration.
     */
    override suspend fun <ResponseBody> POST(
        typeInfo: TypeInfo,
        path: String?,
        block: RequestBuilder.() -> Unit
    ): ResponseBody = delegate.POST(typeInfo, path, block)

    override suspend fun <ResponseBody> PUT(
        typeInfo: TypeInfo,
        path: String?,
        block: RequestBuilder.() -> Unit
    ): ResponseBody = delegate.PUT(typeInfo, path, block)
}
