/*
 * Keeps the locally stored news categories in line with the server's category list, the user's
 * chosen categories and the pro interests that the current paid subscription unlocks. Remote
 * config says which nicks are pro interests and which service each one maps to. The subscription
 * interactor says whether that service is owned, and together these set each category's toBuy
 * flag. Category rows are read and written through the DAO, mostly on the IO dispatcher, and a
 * collector started at construction refreshes toBuy whenever the subscription flow emits. Refresh
 * and subscription-change failures are reported to analytics, and updateCategories and
 * changeSubscription also return them as a failed Result.
 */
package ru.valvario.news.starter.repository

import android.content.SharedPreferences
import android.graphics.Color
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.database.entities.CategorySubscribeUpdate
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.model.main_page.NewsCategoryModel
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.subscriptions.api.domain.model.SubscriptionStatus
import ru.valvario.subscriptions.api.domain.model.hasService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InterestsRepository(
    internal val apiInterface: ApiInterface,
    private val categoriesDao: CategoriesDao,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val sp: SharedPreferences,
    private val remoteConfig: RemoteConfig,
    internal val rbcAnalytics: RbcAnalytics,
) : IInterestsRepository {

    /**
     * This scope runs the subscription collector started in init. It is declared above the init
     * block because Kotlin runs initializers in source order, so it must exist before launchIn
     * uses it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun getAllCategoriesAsFlow(): Flow<List<Category>> {
        return categoriesDao.allCategoriesAsFlow()
    }

    override fun getSubscribedCategoriesAsFlow(): Flow<List<String>> {
        val flow = categoriesDao.subscribedCategoriesAsFlow()
        return InterestsRepositoryGetSubscribedCategoriesAsFlowInlinedMapClosure(flow, this)
    }

    /**
     * Collection starts as soon as the repository is constructed, so every subscription emission,
     * including the first, triggers a toBuy refresh on the IO scope.
     */
    init {
        subscriptionsInteractor.getSubscriptionFlow().onEach { subscription ->
            onSubscriptionPurchaseUpdate(subscription)
        }.launchIn(scope)
    }

    // Replaces the "RBC Pro full" category with every individual pro interest.
    internal fun List<String>.mapRbcProFullCategoryToAllProCategories(): List<String> {
        // Order is kept and the marker is expanded in place. For example, ["a", RbcProFull.nick,
        // "b"] with pro interests {"p1", "p2"} gives ["a", "p1", "p2", "b"]. A pro nick already in
        // the list can appear twice.
        val myList = mutableListOf<String>()
        forEach {
            if (it == CategoryItem.RbcProFull.nick) {
                myList.addAll(getAllProInterests())
            } else {
                myList.add(it)
            }
        }
        return myList
    }

    private suspend fun onSubscriptionPurchaseUpdate(
        subscription: Subscription?,
    ) {
        // Only an Active or null subscription refreshes the flags; any other status leaves the
        // stored toBuy values as they were.
        if (subscription?.status == SubscriptionStatus.Active || subscription == null) {
            try {
                val existingCategories = categoriesDao.allCategories()
                val proInterestsCategories = mutableListOf<Category>()
                // Only pro interests that already have a stored row are touched, so a pro nick
                // missing from the table is not inserted here.
                getAllProInterests().forEach { proInterest ->
                    existingCategories.firstOrNull { category -> category.nick == proInterest }
                        ?.also {
                            it.toBuy = isCategoryToBuy(it.nick)
                            proInterestsCategories.add(it)
                        }
                    categoriesDao.insertOrUpdate(proInterestsCategories)
                }
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
            }
        }
    }

    override suspend fun getAllCategories(): List<Category> {
        return withContext(Dispatchers.IO) {
            categoriesDao.allCategories()
        }
    }

    override suspend fun getSubscribedCategories(): List<String> {
        return withContext(Dispatchers.IO) {
            // The RbcProFull marker is expanded here, so callers get the individual pro nicks
            // instead of the marker.
            categoriesDao.subscribedCategories().mapRbcProFullCategoryToAllProCategories()
        }
    }

    override suspend fun getAvailableProInterestsAsString(): String {
        // This gives an empty string when the subscription covers none of the mapped interests.
        return getInterestInCurrentSubscription().joinToString(",")
    }

    override suspend fun getSubscriptionPlanByProCategory(categoryNick: String): String? {
        // This returns null when remote config has no plan for that nick.
        return remoteConfig.proInterestsToSubscription[categoryNick]
    }

    private fun getInterestInCurrentSubscription(): List<String> {
        // An interest is kept only when its mapped service is non-null and hasService reports true
        // for the current subscription. The subscription is fetched again for each key.
        val interestToRbcService = remoteConfig.interestToRbcService
        return buildList {
            interestToRbcService.keys.forEach { interest ->
                if (interestToRbcService[interest]
                        ?.let { subscriptionsInteractor.getSubscription().hasService(it) } == true
                ) {
                    add(interest)
                }
            }
        }
    }

    override fun getAllProInterests(): Set<String> {
        // The remote config nicks are copied into a mutable set, so adding a brand already listed
        // causes no duplicate.
        val proInterestsNicks = remoteConfig.proInterestsNicks.toMutableSet()

        val hasSberService = subscriptionsInteractor.getSubscription().hasService(remoteConfig.rbcBrandSber)
        val hasVtbService = subscriptionsInteractor.getSubscription().hasService(remoteConfig.rbcBrandVtb)

        if (hasSberService) {
            proInterestsNicks.add(remoteConfig.rbcBrandSber)
        }

        if (hasVtbService) {
            proInterestsNicks.add(remoteConfig.rbcBrandVtb)
        }

        return proInterestsNicks
    }

    override suspend fun getProInterestsAsString(): String? {
        // There are three cases. Pro features disabled gives null. Not all pro categories active
        // gives only the interests the subscription covers. Otherwise every pro interest is
        // returned, including an owned Sber or VTB brand.
        return if (!remoteConfig.proFeaturesWithSubscriptionEnabled) {
            null
        } else if (!remoteConfig.allProCategoriesActive) {
            getAvailableProInterestsAsString()
        } else {
            (getAllProInterests()).joinToString(",")
        }
    }

    override suspend fun getCategoryByNick(newsTags: String): Category? {
        return withContext(Dispatchers.IO) {
            categoriesDao.byNick(newsTags)
        }
    }

    override suspend fun insertOrUpdate(categories: List<Category>) {
        categoriesDao.insertOrUpdate(categories)
    }

    override suspend fun updateCategories(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val existing = categoriesDao.allCategories()
                val categoryItems = getNewsCategoriesAsync().items
                // Each server item keeps the subscribed flag of the stored row with the same nick;
                // a nick not seen before defaults to subscribed. For example, stored {a: false}
                // and server [a, b] give a unsubscribed and b subscribed. toBuy is recomputed for
                // every item.
                val updated =
                    categoryItems.map {
                        it.toCategory(
                            existing.firstOrNull { found -> found.nick == it.nick }?.subscribed
                                ?: true,
                            isCategoryToBuy(
                                categoryNick = it.nick,
                            ),
                        )
                    }
                // The table is replaced only after the fetch and mapping succeed, so a network or
                // parse failure leaves the old rows in place.
                categoriesDao.deleteAll()
                categoriesDao.insert(updated)
                Result.success(Unit)
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }
    }

    private fun CategoryItem.toCategory(
        subscribed: Boolean,
        toBuy: Boolean,
    ): Category {
        // A missing description becomes an empty string and a missing colour becomes white. A
        // malformed colour string makes Color.parseColor throw, which updateCategories catches and
        // reports.
        return Category(
            nick = nick,
            category = category,
            description = description ?: "",
            smallImage = smallImage(),
            bigImage = bigImage(),
            backgroundColor = Color.parseColor(backgroundColor ?: "#FFFFFF"),
            subscribed = subscribed,
            toBuy = toBuy,
        )
    }

    private fun isCategoryToBuy(
        categoryNick: String,
    ): Boolean {
        // A nick that is not a pro interest is never to-buy. A pro interest is to-buy only when it
        // maps to a service that the subscription lacks.
        return if (remoteConfig.proInterestsNicks.contains(categoryNick)) {
            val remoteConfigRbcServiceName = remoteConfig.interestToRbcService[categoryNick]
            isRbcServiceToBuy(remoteConfigRbcServiceName)
        } else {
            false
        }
    }

    private fun isRbcServiceToBuy(rbcServiceName: String?): Boolean {
        // A null or empty service name means there is nothing to buy.
        return if (rbcServiceName.isNullOrEmpty()) {
            false
        } else {
            !subscriptionsInteractor.getSubscription().hasService(rbcServiceName)
        }
    }

    override suspend fun changeSubscription(category: String, isSubscribed: Boolean): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                categoriesDao.updateSubscription(
                    CategorySubscribeUpdate(
                        nick = category,
                        subscribed = isSubscribed
                    )
                )
                // When the update leaves zero subscribed categories, subscribeAll is called with
                // the same nick.
                if (categoriesDao.subscriptionNumber() == 0) {
                    categoriesDao.subscribeAll(category)
                }
                Result.success(Unit)
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun migrateToUpdatedNewsFeed() {
        withContext(Dispatchers.IO) {
            // The migration runs at most once. The flag is written only at the two ends below, so
            // an exception part-way through leaves it unset and the migration runs again next
            // time.
            if (sp.getBoolean("IS_NEWS_FEED_MIGRATED", false)) {
                return@withContext
            }

            val allCategories = getAllCategories()

            val allProInterests = getAllProInterests()

            val allProCategories = allCategories
                .filter {
                    allProInterests.contains(it.nick)
                }

            val regularCategories = allCategories
                .filter {
                    !allProInterests.contains(it.nick)
                }

            val interestsInCurrentSubscription = getInterestInCurrentSubscription()

            val categoriesInCurrentSubscriptions = interestsInCurrentSubscription.run {
                allCategories.filter {
                    contains(it.nick)
                }
            }

            // The user has already unsubscribed from some regular category: keep that choice
            if (regularCategories.isNotEmpty() && regularCategories.any { !it.subscribed }) {
                // When the subscription covers no stored category, every pro category is
                // unsubscribed. Otherwise the pro flags stay as they are.
                if (categoriesInCurrentSubscriptions.isEmpty()) {
                    allProCategories.forEach {
                        it.subscribed = false
                    }
                    insertOrUpdate(allProCategories)
                }

                sp.edit().putBoolean("IS_NEWS_FEED_MIGRATED", true).apply()
                return@withContext
            }

            // This is reached only when no regular category is unsubscribed. With no interest
            // covered by the subscription, every category, pro ones included, is marked
            // subscribed. If some interest is covered, nothing is written.
            if (interestsInCurrentSubscription.isEmpty()) {
                allCategories.forEach {
                    it.subscribed = true
                }
                insertOrUpdate(allCategories)
            }

            sp.edit().putBoolean("IS_NEWS_FEED_MIGRATED", true).apply()
        }
    }

    private suspend fun getNewsCategoriesAsync(): NewsCategoryModel {
        // coroutineScope waits for its async child before it returns, so await gets an already
        // finished result. A failure in the block is rethrown to the caller.
        return coroutineScope {
            async(block = InterestsRepositoryGetNewsCategoriesAsyncClosure2x1(this@InterestsRepository))
        }.await()
    }
}
