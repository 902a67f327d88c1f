/*
 * Loads news materials and related feed items, choosing per project and type between the v3 and v4
 * mobile APIs, and reads pro channels and categories from a local DAO. Network work runs on
 * Dispatchers.IO inside runCatching, so callers get a Result instead of an exception. Every failed
 * Result goes through reportFailure before it is returned. Link checks and infinity responses
 * become MaterialItem values with only identity and routing fields filled, leaving title, picture,
 * timestamps and category empty.
 */
package ru.valvario.material.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.database.pro.ProCategoriesDao
import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.mobile.v3.dto.InfinityNewsOkResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.TypeBpDto
import ru.valvario.core.network.api.mobile.v4.MobileV4Api
import ru.valvario.core.network.api.mobile.v4.dto.BaseBodyPartItemDto
import ru.valvario.core.network.mapping.notNull
import ru.valvario.core.utils.list.ItemAtIndex
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.domain.Material
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.isV4
import ru.valvario.sharing.api.CheckedLink
import ru.valvario.sharing.api.CheckedLinkRepository

class MaterialRepository(
    private val mobileV3Api: MobileV3Api,
    private val mobileV4Api: MobileV4Api,
    private val checkedLinkRepository: CheckedLinkRepository,
    private val proCategoriesDao: ProCategoriesDao,
    private val remoteConfig: RemoteConfig,
    private val analytics: RbcAnalytics,
) {

    /**
     * Built once per repository and used as receivers in getMaterial, so their toModel extensions
     * resolve there.
     */
    private val v3materialMapper = V3MaterialMapper(analytics)
    private val v4materialMapper = V4MaterialMapper(analytics)

    /**
     * Sent as the v4 types query parameter: every Type entry except the five listed, comma-joined,
     * so three remaining values a, b, c give "a,b,c". It is computed once at construction.
     */
    private val supportedV4TypesQueryParamValue: String = BaseBodyPartItemDto.Type.entries
        .filterNot {
            it in setOf(
                "date_header",
                "intensive",
                "pro_video",
                "stub",
                "video",
            )
        }.joinToString(",")

    /**
     * The v3 counterpart of the value above, leaving out only live_stream.
     */
    private val supportedV3TypesQueryParamValue: String = TypeBpDto.Entries
        .filterNot { it in setOf("live_stream") }
        .joinToString(",")

    /**
     * Takes only the first emission of the categories flow and flattens all channels in category
     * order before searching by nick. The result is null when the flow completes without emitting
     * or when no channel matches.
     */
    suspend fun getProChannelWithIndex(nick: String): ItemAtIndex<ProChannel>? =
        withContext(Dispatchers.IO) {
            proCategoriesDao.getProCategoriesAsFlow().firstOrNull()
                ?.flatMap { it.channels }
                ?.findItemWithIndex { it.channelNick == nick }
        }

    suspend fun getProCategory(nick: String): ProCategory? =
        withContext(Dispatchers.IO) {
            proCategoriesDao.getProCategoryByNick(nick)
        }

    suspend fun getMaterial(id: String, project: String, type: String): Result<Material> {
        // An empty type is only reported; the request still goes ahead with it.
        if (type.isEmpty()) {
            analytics.report { newsTypeUnknown(type) }
        }

        return withContext(Dispatchers.IO) {
            val result = kotlin.runCatching {
                // The two APIs take id and project in opposite argument order, so keep these calls
                // matched to their signatures.
                if (remoteConfig.apiRules.isV4(project, type)) {
                    with(v4materialMapper) {
                        mobileV4Api.getNews(id, project, supportedV4TypesQueryParamValue).toModel()
                    }
                } else {
                    with(v3materialMapper) {
                        mobileV3Api.getNews(project, id, supportedV3TypesQueryParamValue).toModel()
                    }
                }
            }
            // Runs inside withContext, so a cancellation rethrown here leaves this call instead of
            // returning a Result.
            reportFailure(result)
            result
        }
    }

    suspend fun getMaterialItem(url: String): Result<MaterialItem?> =
        withContext(Dispatchers.IO) {
            // A failed link check passes through unchanged, while a throw inside toMaterialItem
            // becomes a failure. A link without a news item gives success with null.
            val result = checkedLinkRepository.check(url).mapCatching { it.toMaterialItem() }
            reportFailure(result)
            result
        }

    suspend fun getInfinity(project: String, id: String): Result<List<MaterialItem>> =
        withContext(Dispatchers.IO) {
            // Two stages share one Result: a network error skips the mapping, and a mapping throw
            // is caught by mapCatching.
            val result = kotlin.runCatching { mobileV3Api.getInfinity(project, id) }
                .mapCatching { it.toList() }
            reportFailure(result)
            result
        }


    // Cancellation is rethrown; any other failure is sent to analytics.
    private fun reportFailure(result: Result<*>) {
        val e = result.exceptionOrNull() ?: return
        // runCatching also catches cancellation, so without this throw a cancelled call would come
        // back as an ordinary failure.
        if (e is CancellationException) throw e
        analytics.reportException(e)
    }

    /**
     * showInBrowser and requiredRbcService are copied as they are, and a null type becomes an
     * empty string.
     */
    private fun CheckedLink.toMaterialItem(): MaterialItem? =
        newsItem?.let { item ->
            MaterialItem(
                id = item.id.notNull { "id" },
                project = item.project.notNull { "project" },
                frontUrl = item.frontUrl.notNull { "frontUrl" },
                showInBrowser = item.showInBrowser,
                type = item.type.orEmpty(),
                title = "",
                pictureUrl = null,
                timestamp = null,
                modifiedTimestamp = null,
                category = null,
                requiredRbcService = item.requiredRbcService,
                rbcmetrId = item.rbcmetrId,
            )
        }

    /**
     * Items whose mapping throws are dropped instead of failing the whole list. Three items with
     * one bad gives two, and a null items list gives an empty list.
     */
    private fun InfinityNewsOkResponseDto.toList(): List<MaterialItem> {
        return items
            ?.mapNotNull {
                kotlin.runCatching {
                    it.toMaterialItem()
                }.getOrNull()
            }
            .orEmpty()
    }

    /**
     * A null showInBrowser becomes false here, and requiredRbcService is always null, unlike the
     * link-check mapping.
     */
    private fun InfinityNewsOkResponseDto.InfinityNewsOkResponseItemDto.toMaterialItem(): MaterialItem {
        return MaterialItem(
            id = this.id.notNull { "id" },
            project = this.project.notNull { "project" },
            frontUrl = this.frontUrl.notNull { "frontUrl" },
            showInBrowser = this.showInBrowser ?: false,
            type = this.type.orEmpty(),
            title = "",
            pictureUrl = null,
            timestamp = null,
            modifiedTimestamp = null,
            category = null,
            requiredRbcService = null,
            rbcmetrId = this.rbcmetrId,
        )
    }
}
