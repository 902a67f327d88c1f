/*
 * Koin module that only pulls in the platform analytics definitions.
 */
package ru.valvario.analytics.di

import org.koin.dsl.module

val analyticsModule = module {
    includes(PlatformAnalyticsModule)
}
