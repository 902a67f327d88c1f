/*
 * Bundles six Koin modules under one value, so loading appModule brings in every binding they
 * declare.
 */
package ru.valvario.news.starter.di

import org.koin.dsl.module

/**
 * The Reader version's own Koin bindings as one module: its activity, database, presenter,
 * Retrofit, view-model and WorkManager modules.
 */
val appModule = module {
    includes(activityModule, dataBaseModule, presentersModule, retrofitModule, viewModelsModule, workManagerModule)
}
