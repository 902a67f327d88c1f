/*
 * Declares the Room database with five DAO accessors, through which the app reaches categories,
 * pro categories, favorite tickers, recent ticker searches and key indicators.
 */
package ru.valvario.news.starter.database

import androidx.room.RoomDatabase

import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.dao.FavoritesTickersDao
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.database.dao.ProCategoriesDao
import ru.valvario.news.starter.database.dao.RecentlySearchTickersDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun categoriesDao(): CategoriesDao

    abstract fun proCategoriesDao(): ProCategoriesDao

    abstract fun favoritesTickersDao(): FavoritesTickersDao

    abstract fun recentlySearchTickersDao(): RecentlySearchTickersDao

    abstract fun keyIndicatorsDao(): KeyIndicatorsDao
}
