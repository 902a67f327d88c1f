/*
 * Koin module binding VersionControlManager as a factory under its own type and as
 * IRateAppManager, so each lookup builds a fresh instance.
 */
package ru.valvario.news.starter.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.valvario.news.starter.common.IRateAppManager
import ru.valvario.news.starter.common.VersionControlManager

val activityModule = module {
    factory {
        VersionControlManager(
            get(),
            get(qualifier = named("VersionControlSharedPrefs")),
            get()
        )
    }
    factory<IRateAppManager> {
        VersionControlManager(
            get(),
            get(qualifier = named("VersionControlSharedPrefs")),
            get()
        )
    }
}
