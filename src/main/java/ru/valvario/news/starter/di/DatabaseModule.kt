/*
 * Registers with Koin a single Room database kept in the file reader.db and takes every DAO from
 * that one instance, so all consumers share the same database object. Koin builds it lazily on the
 * first request for the database or any DAO.
 */
package ru.valvario.news.starter.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.valvario.news.starter.database.AppDatabase
import ru.valvario.news.starter.database.migration_1_2
import ru.valvario.news.starter.database.migration_2_3
import ru.valvario.news.starter.database.migration_3_4
import ru.valvario.news.starter.database.migration_4_5
import ru.valvario.news.starter.database.migration_5_6
import ru.valvario.news.starter.database.migration_6_7
import ru.valvario.news.starter.database.migration_7_8
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.dao.FavoritesTickersDao
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.database.dao.ProCategoriesDao
import ru.valvario.news.starter.database.dao.RecentlySearchTickersDao

val dataBaseModule: Module = module {
    single {
        // Room runs these migrations in a chain from the installed schema version upward; with no
        // destructive fallback set, a version gap not covered here makes opening the database
        // throw instead of wiping data.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "reader.db")
            .addMigrations(
                migration_1_2,
                migration_2_3,
                migration_3_4,
                migration_4_5,
                migration_5_6,
                migration_6_7,
                migration_7_8
            )
            .build()
    }
    // Each DAO is cached as its own singleton.
    single<CategoriesDao> { get<AppDatabase>().categoriesDao() }
    single<KeyIndicatorsDao> { get<AppDatabase>().keyIndicatorsDao() }
    single<FavoritesTickersDao> { get<AppDatabase>().favoritesTickersDao() }
    single<RecentlySearchTickersDao> { get<AppDatabase>().recentlySearchTickersDao() }
    single<ProCategoriesDao> { get<AppDatabase>().proCategoriesDao() }
}
