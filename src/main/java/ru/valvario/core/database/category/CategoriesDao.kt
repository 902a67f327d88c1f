/*
 * Reads and writes the categories table through Room-generated SQL; list reads sort by category
 * name ignoring case, Flow variants emit again whenever the table changes, and suspend variants
 * return one snapshot.
 */
package ru.valvario.core.database.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoriesDao {

    @Query("SELECT * FROM categories ORDER By category COLLATE NOCASE ASC")
    fun allCategoriesAsFlow(): Flow<List<Category>>

    @Query("SELECT * FROM categories ORDER BY category COLLATE NOCASE ASC")
    suspend fun allCategories(): List<Category>

    @Query("SELECT * FROM categories WHERE nick = :newsTags")
    suspend fun byNick(newsTags: String): Category

    @Query("SELECT COUNT(*) FROM categories WHERE subscribed = 1")
    suspend fun subscriptionCount(): Int

    @Query("SELECT nick FROM categories WHERE subscribed = 1 ORDER BY category COLLATE NOCASE ASC")
    suspend fun subscribedCategories(): List<String>

    @Query("SELECT nick FROM categories WHERE subscribed = 1 ORDER BY category COLLATE NOCASE ASC")
    fun subscribedCategoriesAsFlow(): Flow<List<String>>

    /**
     * REPLACE overwrites any existing row with the same nick; the result holds one row id per
     * item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: List<Category>): List<Long>

    @Update(entity = Category::class)
    suspend fun update(obj: List<Category>)

    @Update(entity = Category::class)
    suspend fun updateCategories(category: Category): Int

    /**
     * Only the columns declared by the passed class are written, matched by nick; the Int counts
     * changed rows.
     */
    @Update(entity = Category::class)
    suspend fun updateCategoriesInfo(category: CategoryInfo): Int

    @Update(entity = Category::class)
    suspend fun updateSubscription(subscribeUpdate: CategorySubscribeUpdate): Int

    /**
     * The excluded nick keeps whatever subscribed value it had.
     */
    @Query("UPDATE categories SET subscribed = 1 WHERE nick != :exclude")
    suspend fun subscribeAll(exclude: String): Int

    @Query("DELETE FROM categories")
    suspend fun deleteAll(): Int
}
