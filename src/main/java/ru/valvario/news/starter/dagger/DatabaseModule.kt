/*
 * Builds the app's single Room database and exposes two of its DAOs, all held for the life of the
 * app component.
 */
package ru.valvario.news.starter.dagger

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import ru.valvario.news.starter.dagger.scope.AppScope
import ru.valvario.news.starter.database.AppDatabase
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.database.migration_1_2

@Module
class DatabaseModule {

    @AppScope
    @Provides
    fun providesDatabase(context: Context): AppDatabase {
        // Opens reader.db and applies migration_1_2 when an older on-disk version needs upgrading.
        return Room.databaseBuilder(context, AppDatabase::class.java, "reader.db")
            .addMigrations(migration_1_2)
            .build()
    }

    @AppScope
    @Provides
    fun providesKeyIndicatorsDao(database: AppDatabase): KeyIndicatorsDao =
        database.keyIndicatorsDao()

    @AppScope
    @Provides
    fun providesCategoriesDao(database: AppDatabase): CategoriesDao =
        database.categoriesDao()

}
