/*
 * Schedules and performs the periodic background redraw of the exchange-rates widget through
 * WorkManager. enqueueExchangeWidgetWork registers the request from createRequest under one unique
 * name and replaces any earlier request. cancelExchangeWidgetWork removes it by the same name.
 * Each run of WidgetWorker calls ExchangeRatesWidget.update and reports any exception to
 * analytics.
 */
package ru.valvario.widget.domain.updates

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.widget.domain.receiver.ExchangeRatesWidget

class WidgetWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams),
    KoinComponent {
    /**
     * The constructor takes only what WorkManager passes in, so analytics is fetched lazily from
     * Koin on first use.
     */
    private val analytics: RbcAnalytics by inject()

    override suspend fun doWork(): Result =
        try {
            ExchangeRatesWidget.update(applicationContext, false)
            Result.success()
        } catch (e: Exception) {
            analytics.reportException(e)
            // A thrown exception is reported and turned into a failure result, so it does not
            // propagate out of doWork.
            Result.failure()
        }

    companion object {
        fun createRequest() =
            PeriodicWorkRequest
                .Builder(WidgetWorker::class.java, 15, TimeUnit.MINUTES)
                .setInitialDelay(2, TimeUnit.SECONDS)
                .apply {
                    setConstraints(
                        Constraints
                            .Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                }.build()
    }
}

/**
 * The same name is used by both enqueue and cancel, so both act on the same unique work.
 */
private const val UniqueWorkName = "UPDATE_RATES_WIDGET_WORK"

/** Выключает работу, которая регулярно обновляет значения индикаторов у виджетов. */
fun WorkManager.cancelExchangeWidgetWork() {
    cancelUniqueWork(UniqueWorkName)
}

/** Включает работу, которая регулярно обновляет значения индикаторов у виджетов. */
fun WorkManager.enqueueExchangeWidgetWork() {
    // Clears any work already registered under this name before the fresh request is enqueued.
    cancelExchangeWidgetWork()
    enqueueUniquePeriodicWork(
        UniqueWorkName,
        ExistingPeriodicWorkPolicy.REPLACE,
        WidgetWorker.createRequest()
    )
}
