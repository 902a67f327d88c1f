/*
 * Registers a Koin module that builds one AppDatabase and exposes each of its DAOs as a singleton.
 * Every DAO definition resolves the same AppDatabase singleton, so all DAOs share one database
 * instance.
 */
package ru.valvario.core.database.di

import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import ru.valvario.core.database.AppDatabase
import ru.valvario.core.database.category.CategoriesDao
import ru.valvario.core.database.material.MaterialReadMarkDao
import ru.valvario.core.database.pro.ProCategoriesDao
import ru.valvario.core.database.tickers.favorite.FavoritesTickersDao
import ru.valvario.core.database.tickers.indicator.KeyIndicatorsDao
import ru.valvario.core.database.tickers.search.RecentlySearchTickersDao
import ru.valvario.core.database.video.VideoViewedMarkDao

val databaseModule = module {
    includes(PlatformDatabaseModule)

    single<AppDatabase> {
        // The constructor argument is looked up by the AppDatabase type qualifier rather than by
        // its own type, and resolution fails if no definition carries that qualifier.
        AppDatabase(
            get(TypeQualifier(AppDatabase::class))
        )
    }

    single<CategoriesDao> {
        get<AppDatabase>().categoriesDao()
    }

    single<KeyIndicatorsDao> {
        get<AppDatabase>().keyIndicatorsDao()
    }

    single<FavoritesTickersDao> {
        get<AppDatabase>().favoritesTickersDao()
    }

    single<RecentlySearchTickersDao> {
        get<AppDatabase>().recentlySearchTickersDao()
    }

    single<ProCategoriesDao> {
        get<AppDatabase>().proCategoriesDao()
    }

    single<MaterialReadMarkDao> {
        get<AppDatabase>().materialReadMarkDao()
    }

    single<VideoViewedMarkDao> {
        get<AppDatabase>().videoViewedMarkDao()
    }

}
