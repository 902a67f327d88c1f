/*
 * Supplies WorkManager pieces from Dagger: a scoped WorkerFactory, a Configuration wrapping it,
 * and the WorkManager instance. The factory delegates to one inner factory that builds
 * ReactionsSyncWorker. That worker gets the injected reactions API, plus a fourth dependency
 * pulled from the global Koin context when the worker is created.
 */
package ru.valvario.news.starter.dagger

import org.koin.mp.KoinPlatformTools
import android.content.Context

import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import dagger.Module
import dagger.Provides

import ru.valvario.news.starter.background.IndicatorUpdater
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.dagger.scope.AppScope
import ru.valvario.news.starter.network.ApiReactions
import ru.valvario.news.starter.workers.ReactionsSyncWorker

@Module
class WorkManagerModule {

    @AppScope
    @Provides
    fun providesWorkersFactory(
        apiReactions: ApiReactions,
        purchasesComponent: PurchasesComponent
    ): WorkerFactory {
        val factory = DelegatingWorkerFactory()

        factory.addFactory(object : WorkerFactory() {
            override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters
            ): ListenableWorker? {
                // Matches the fully qualified class name stored when the work was enqueued.
                // Returning null for other names lets WorkManager fall back to its default
                // reflection-based creation.
                when (workerClassName) {
                    ReactionsSyncWorker::class.java.name -> {
                        // The last argument comes from Koin, not Dagger, with its type inferred
                        // from the constructor, so Koin must be started before this worker runs.
                        return ReactionsSyncWorker(
                            appContext,
                            apiReactions,
                            workerParameters,
                            KoinPlatformTools.defaultContext().get().get()
                        )
                    }
                    else -> return null
                }
            }
        })
        return factory
    }

    fun providesWorkersFactory(apiReactions: ApiReactions, purchasesComponent: PurchasesComponent, indicatorUpdater: IndicatorUpdater): WorkerFactory =
        providesWorkersFactory(apiReactions, purchasesComponent)

    @AppScope
    @Provides
    fun providesWorkManagerConfiguration(workerFactory: WorkerFactory): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Returns the process-wide instance; the Configuration above applies only if WorkManager was
     * initialized with it.
     */
    @AppScope
    @Provides
    fun providesWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
