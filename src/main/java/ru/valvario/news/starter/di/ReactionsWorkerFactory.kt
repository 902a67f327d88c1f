/*
 * Creates reactions sync workers for WorkManager, resolving the API client and auth interactor
 * from the held Koin scope each time a worker is built.
 */
package ru.valvario.news.starter.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.news.starter.network.ApiReactions
import ru.valvario.news.starter.workers.ReactionsSyncWorker

internal class ReactionsWorkerFactory(private val scope: Scope) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matched on the fully qualified class name, which is the string WorkManager passes for
        // the enqueued worker.
        return when (workerClassName) {
            ReactionsSyncWorker::class.java.name -> {
                ReactionsSyncWorker(
                    appContext,
                    scope.get<ApiReactions>(),
                    workerParameters,
                    scope.get<AuthInteractor>()
                )
            }

            else -> {
                // Returning null signals that this factory does not handle the class, so a
                // delegating factory moves on to its other factories.
                null
            }
        }
    }
}
