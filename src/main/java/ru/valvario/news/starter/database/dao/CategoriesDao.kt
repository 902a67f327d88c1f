/*
 * Room data access for the categories table, built on the insert-or-update helpers of BaseDao.
 * Partial updates go through the CategoryInfo and CategorySubscribeUpdate shapes, so either
 * metadata or the subscription flag can change without touching the other columns. Reads come in
 * both suspend and Flow forms, and each Flow re-emits when the table changes.
 */
package ru.valvario.news.starter.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.database.entities.CategoryInfo
import ru.valvario.news.starter.database.entities.CategorySubscribeUpdate

@Dao
abstract class CategoriesDao : BaseDao<Category>() {

    /**
     * Changes no rows: it yields 1 when some category's nick equals the one bound value and 0
     * otherwise, since a single String fills the IN list.
     */
    @Query("SELECT EXISTS(SELECT * FROM categories WHERE nick in (:exclude)) ")
    abstract suspend fun subscribeAll(exclude: String): Int

    @Update(entity = Category::class)
    abstract fun updateCategories(category: Category): Int

    /**
     * Runs one update per item, each matched by nick, with no enclosing transaction, so a failure
     * partway leaves the earlier rows updated.
     */
    fun updateCategories(categories:List<Category>){
        categories.forEach { updateCategories(it) }
    }

    /**
     * Writes only the columns CategoryInfo declares, so subscribed and toBuy keep their stored
     * values; Room returns the number of rows changed, which is 0 for an unknown nick.
     */
    @Update(entity = CategoryInfo::class)
    abstract fun updateCategoriesInfo(category: CategoryInfo): Int

    /**
     * Matches on the nick primary key and sets only the subscribed column.
     */
    @Update(entity = Category::class)
    abstract suspend fun updateSubscription(subscribeUpdate: CategorySubscribeUpdate): Int

    @Query("DELETE FROM categories")
    abstract fun deleteAll(): Int


    @Query("select nick from categories where subscribed is 1")
    abstract suspend fun subscribedCategories(): List<String>

    @Query("select nick from categories where subscribed is 1")
    abstract fun subscribedCategoriesAsFlow(): Flow<List<String>>

    @Query("select * from categories")
    abstract suspend fun allCategories(): List<Category>

    @Query("select * from categories")
    abstract fun allCategoriesAsFlow(): Flow<List<Category>>

    /**
     * SQL IS compares like = here, but also matches when both sides are NULL; the result is null
     * when no row has that nick.
     */
    @Query("select * from categories where nick is :newsTags")
    abstract suspend fun byNick(newsTags: String): Category?

    @Query("SELECT COUNT(*) FROM categories where subscribed = 1")
    abstract suspend fun subscriptionNumber(): Int

}
