/*
 * Koin module that builds ThemeManagerImpl from the Context, AppThemeStorage and RbcAnalytics
 * found in the graph and exposes it under both ThemeManager and ThemeManagerImpl.
 */
package ru.valvario.darkmode.di

import android.content.Context

import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.darkmode.domain.AppThemeStorage
import ru.valvario.darkmode.domain.ThemeManagerImpl

internal val PlatformDarkModeModule: Module =
    module {
        // Because the definition is a single, both bindings resolve to the same shared instance.
        single {
            val context = get<Context>()
            val storage = get<AppThemeStorage>()
            ThemeManagerImpl(context, storage, get<RbcAnalytics>())
        } binds arrayOf(ThemeManager::class, ThemeManagerImpl::class)
    }
