/*
 * Room database that gives access to seven DAOs, covering ticker indicators, categories, pro
 * categories, favorite and recently searched tickers, and material read and video viewed marks.
 */
package ru.valvario.core.database

import androidx.room.RoomDatabase
import ru.valvario.core.database.category.CategoriesDao
import ru.valvario.core.database.material.MaterialReadMarkDao
import ru.valvario.core.database.pro.ProCategoriesDao
import ru.valvario.core.database.tickers.favorite.FavoritesTickersDao
import ru.valvario.core.database.tickers.indicator.KeyIndicatorsDao
import ru.valvario.core.database.tickers.search.RecentlySearchTickersDao
import ru.valvario.core.database.video.VideoViewedMarkDao

/**
 * Room generates the concrete subclass AppDatabase_Impl, which implements every abstract getter
 * here. AppDatabaseConstructor creates that subclass.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun keyIndicatorsDao(): KeyIndicatorsDao
    abstract fun categoriesDao(): CategoriesDao
    abstract fun proCategoriesDao(): ProCategoriesDao
    abstract fun favoritesTickersDao(): FavoritesTickersDao
    abstract fun recentlySearchTickersDao(): RecentlySearchTickersDao
    abstract fun materialReadMarkDao(): MaterialReadMarkDao
    abstract fun videoViewedMarkDao(): VideoViewedMarkDao
}
