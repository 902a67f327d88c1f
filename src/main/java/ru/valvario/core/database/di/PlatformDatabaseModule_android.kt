/*
 * Registers the result of databaseBuilder as a Koin singleton for the Android platform.
 */
package ru.valvario.core.database.di

import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import ru.valvario.core.database.AppDatabase
import ru.valvario.core.database.databaseBuilder

val PlatformDatabaseModule = module {
    // Keyed by an AppDatabase type qualifier, so injection sites must request it with that same
    // qualifier.
    singleOf(::databaseBuilder) { qualifier = TypeQualifier(AppDatabase::class) }
}
