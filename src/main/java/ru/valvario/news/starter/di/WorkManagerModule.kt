/*
 * Wires WorkManager into Koin: a delegating worker factory that holds the reactions factory feeds
 * a Configuration, and a separate single returns the WorkManager for the app context.
 */
package ru.valvario.news.starter.di

import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val workManagerModule = module {

    single<WorkerFactory> {
        val workerFactory = DelegatingWorkerFactory()

        workerFactory.addFactory(ReactionsWorkerFactory(this))
        workerFactory
    }

    single<Configuration> {
        val workerFactory = get<WorkerFactory>()

        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    // Only fetches the instance and does not read the Configuration single above.
    single<WorkManager> {
        WorkManager.getInstance(androidContext())
    }
}
