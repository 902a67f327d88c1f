/*
 * Declares the contract for interest categories. Suspend calls return one-time snapshots, while
 * the AsFlow variants return Flow streams that callers collect to observe changes. Categories come
 * back as Category entities, but subscriptions and pro interests are plain strings.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.Category

interface IInterestsRepository {
    suspend fun updateCategories(): Result<Unit>
    suspend fun getAllCategories(): List<Category>
    fun getAllCategoriesAsFlow(): Flow<List<Category>>
    suspend fun getSubscribedCategories(): List<String>
    fun getSubscribedCategoriesAsFlow(): Flow<List<String>>
    suspend fun insertOrUpdate(categories: List<Category>)
    /**
     * Returns Result<Unit>, so callers learn whether the change succeeded from the value, not from
     * returned data.
     */
    suspend fun changeSubscription(category: String, isSubscribed: Boolean): Result<Unit>
    suspend fun migrateToUpdatedNewsFeed()
    fun getAllProInterests(): Set<String>
    suspend fun getProInterestsAsString(): String?
    suspend fun getAvailableProInterestsAsString(): String
    suspend fun getSubscriptionPlanByProCategory(categoryNick: String): String?
    suspend fun getCategoryByNick(newsTags: String): Category?
}
