/*
 * Keeps the local category table in line with the remote category list, the user's per-category
 * feed subscriptions and which pro interests the current purchase covers. updateCategories fetches
 * remote items through getProCategoriesAsync, merges them with the stored subscription flags and
 * rewrites the table. Subscription toggles and a one-time migration also write through the same
 * DAO. A collector started in init recomputes the toBuy flags of pro categories on every
 * subscription-flow emission. Pro decisions read remoteConfig and the current subscription at call
 * time, so their results follow those sources.
 */
package ru.valvario.articlelist.data.repository

import androidx.compose.ui.graphics.toArgb
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.InterestsRepository
import ru.valvario.articlelist.data.storage.NewsFeedStorage
import ru.valvario.articlelist.domain.model.CategoryItem
import ru.valvario.articlelist.domain.model.NewsCategoryModel
import ru.valvario.core.database.category.CategoriesDao
import ru.valvario.core.database.category.Category
import ru.valvario.core.database.category.CategorySubscribeUpdate
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.pro.api.domain.ProInteractor
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.uikit.color.Color

internal class InterestsRepositoryImpl(
    internal val mobileV3Api: MobileV3Api,
    private val categoriesDao: CategoriesDao,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val proInteractor: ProInteractor,
    private val storage: NewsFeedStorage,
    private val remoteConfig: RemoteConfig,
    internal val rbcAnalytics: RbcAnalytics,

    ) : InterestsRepository {

    /**
     * Scope on the IO dispatcher that owns the purchase-update collector, independent of any
     * caller's coroutine.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Collection starts as soon as the repository is constructed, and each emission reruns
     * onSubscriptionPurchaseUpdate.
     */
    init {
        subscriptionsInteractor.subscriptionFlow
            .onEach { onSubscriptionPurchaseUpdate() }
            .launchIn(scope)
    }

    fun getAllCategoriesAsFlow(): Flow<List<Category>> {
        return categoriesDao.allCategoriesAsFlow()
    }

    fun getSubscribedCategoriesAsFlow(): Flow<List<String>> {
        val flow = categoriesDao.subscribedCategoriesAsFlow()
        // Replaces the RBC Pro full category with all pro categories
        return InterestsRepositoryImplGetSubscribedCategoriesAsFlowInlinedMapClosure(flow, this)
    }

    /**
     * One-shot form of the flow above; for example ["news", rbcProFull.nick] becomes ["news"]
     * followed by every nick from getAllProInterests.
     */
    suspend fun getSubscribedCategories(): List<String> {
        return withContext(Dispatchers.IO) {
            categoriesDao.subscribedCategories().mapRbcProFullCategoryToAllProCategories()
        }
    }

    /**
     * Empty when pro is disabled; otherwise the configured pro nicks, plus each brand nick only
     * when the current subscription has that service.
     */
    override fun getAllProInterests(): Set<String> {
        if (!proInteractor.isProEnabled) return emptySet()
        val proInterests = remoteConfig.proInterestsNicks.toMutableSet()
        if (subscriptionsInteractor.subscription.hasService(remoteConfig.rbcBrandSber)) {
            proInterests.add(remoteConfig.rbcBrandSber)
        }
        if (subscriptionsInteractor.subscription.hasService(remoteConfig.rbcBrandVtb)) {
            proInterests.add(remoteConfig.rbcBrandVtb)
        }
        return proInterests
    }

    /**
     * Keeps interests mapped to no service or to a service the user has; with {a→null, b→"x"} and
     * no "x" purchased, the result is [a].
     */
    private fun getInterestInCurrentSubscription(): List<String> {
        val interestToRbcService = remoteConfig.interestToRbcService
        return interestToRbcService.keys.filter { category ->
            val interestApi = interestToRbcService[category]
            interestApi == null || subscriptionsInteractor.subscription.hasService(interestApi)
        }
    }

    fun getAvailableProInterestsAsString(): String {
        return getInterestInCurrentSubscription().joinToString(separator = ",")
    }

    /**
     * Null when no plan is configured for the nick.
     */
    fun getSubscriptionPlanByProCategory(categoryNick: String): String? {
        return remoteConfig.proInterestsToSubscription[categoryNick]
    }

    suspend fun getCategoryByNick(newsTags: String): Category {
        return withContext(Dispatchers.IO) { categoriesDao.byNick(newsTags) }
    }

    suspend fun insertOrUpdate(categories: List<Category>) {
        categoriesDao.insert(categories)
    }

    /**
     * Failures are reported and returned as Result.failure, while cancellation is rethrown so the
     * caller's coroutine still stops.
     */
    suspend fun updateCategories(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> {
            val oldCategories = categoriesDao.allCategories()
            val newCategories = getProCategoriesAsync()
            val categories = newCategories.items.map { categoryItem ->
                val oldCategory = oldCategories.firstOrNull { it.nick == categoryItem.nick }
                // A nick not stored before defaults to subscribed, while a known nick keeps its
                // previous flag.
                val isSubscribed = oldCategory?.subscribed ?: true
                // toBuy is recomputed from the current subscription rather than copied from the
                // old row.
                val isToBuy = isCategoryToBuy(categoryItem.nick)
                categoryItem.toCategory(isSubscribed, isToBuy)
            }
            // Deleting before inserting drops stored categories that the server no longer returns.
            categoriesDao.deleteAll()
            categoriesDao.insert(categories)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            rbcAnalytics.reportException(e)
        }
    }

    suspend fun changeSubscription(category: String, isSubscribed: Boolean): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                categoriesDao.updateSubscription(
                    CategorySubscribeUpdate(category, isSubscribed)
                )
                // When this change leaves zero subscribed categories, subscribeAll is called with
                // the same nick instead of leaving the count at zero.
                if (categoriesDao.subscriptionCount() == 0) {
                    categoriesDao.subscribeAll(category)
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                rbcAnalytics.reportException(e)
            }
        }

    private suspend fun getAllCategories() = withContext(Dispatchers.IO) { categoriesDao.allCategories() }

    /**
     * Runs once per storage: the isNewsFeedMigrated flag is set on both exit paths and
     * short-circuits later calls.
     */
    suspend fun migrateToUpdatedNewsFeed() {
        withContext(Dispatchers.IO) {
            if (storage.isNewsFeedMigrated) return@withContext
            val oldCategories = getAllCategories()
            val allProInterests = getAllProInterests()
            val proCategories = oldCategories.filter { allProInterests.contains(it.nick) }
            val defaultCategories = oldCategories.filterNot { allProInterests.contains(it.nick) }

            // Taken from the interest-to-service map, which can differ from the pro set used
            // above.
            val proInterestsInCurrentSubscription = getInterestInCurrentSubscription()
            val subscribedProCategories =
                oldCategories.filter { proInterestsInCurrentSubscription.contains(it.nick) }

            // Some default categories are unsubscribed
            if (defaultCategories.any { it.subscribed.not() }) {
                // Unsubscribe from pro categories when none is in the current subscription
                if (subscribedProCategories.isEmpty()) {
                    proCategories.forEach { it.subscribed = false }
                    insertOrUpdate(proCategories)
                }
                storage.isNewsFeedMigrated = true
                return@withContext
            }

            // No interests available in the current subscription: subscribe to all categories
            if (proInterestsInCurrentSubscription.isEmpty()) {
                oldCategories.forEach { it.subscribed = true }
                insertOrUpdate(oldCategories)
            }
            storage.isNewsFeedMigrated = true
        }
    }

    /**
     * Null disables pro interests for the caller; otherwise the result is a comma-separated nick
     * list, for example "a,b".
     */
    override fun getProInterestsAsString(): String? {
        if (!proInteractor.isProEnabled) return null
        if (!remoteConfig.allProCategoriesActive) {
            // Only pro categories available to the user
            return getAvailableProInterestsAsString()
        }
        return getAllProInterests().joinToString(separator = ",")
    }

    /**
     * For each pro interest that exists in the table, toBuy is refreshed against the purchase that
     * just changed.
     */
    private suspend fun onSubscriptionPurchaseUpdate() {
        try {
            val categories = categoriesDao.allCategories()
            val newCategories = mutableListOf<Category>()
            getAllProInterests().forEach { categoryNick ->
                val category = categories.firstOrNull { it.nick == categoryNick }
                if (category != null) {
                    category.toBuy = isCategoryToBuy(category.nick)
                    newCategories.add(category)
                }
                categoriesDao.insert(newCategories)
            }
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    /**
     * True only for a configured pro nick whose mapped service is non-empty and not in the
     * subscription; a nick with no mapping is never marked to buy.
     */
    private fun isCategoryToBuy(categoryNick: String): Boolean {
        if (remoteConfig.proInterestsNicks.contains(categoryNick)) {
            return isRbcServiceToBuy(remoteConfig.interestToRbcService[categoryNick])
        }
        return false
    }

    private fun isRbcServiceToBuy(rbcServiceName: String?): Boolean {
        if (!rbcServiceName.isNullOrEmpty()) {
            if (!subscriptionsInteractor.subscription.hasService(rbcServiceName)) {
                return true
            }
        }
        return false
    }

    /**
     * coroutineScope waits for the async block, so the later await returns its result at once, and
     * a failure in the fetch propagates to updateCategories' runCatching.
     */
    private suspend fun getProCategoriesAsync(): NewsCategoryModel {
        return coroutineScope {
            async(block = InterestsRepositoryImplGetProCategoriesAsyncClosure2x1(this@InterestsRepositoryImpl))
        }.await()
    }

    /**
     * The rbcProFull nick is expanded in place, and all other nicks keep their order; if pro is
     * disabled, the expansion adds nothing.
     */
    internal fun List<String>.mapRbcProFullCategoryToAllProCategories(): List<String> {
        val categories = this
        return buildList {
            categories.forEach { category ->
                if (category == CategoryItem.rbcProFull.nick) {
                    addAll(getAllProInterests())
                } else {
                    add(category)
                }
            }
        }
    }

    /**
     * A missing description becomes an empty string, and a missing background colour falls back to
     * the white hex string before conversion to ARGB.
     */
    private fun CategoryItem.toCategory(subscribed: Boolean, toBuy: Boolean): Category {
        return Category(
            nick,
            category,
            description.orEmpty(),
            smallImage,
            bigImage,
            Color(backgroundColor ?: "#FFFFFF").toArgb(),
            subscribed,
            toBuy,
        )
    }
}
