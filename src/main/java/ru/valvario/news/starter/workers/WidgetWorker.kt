/*
 * Periodic WorkManager job that fires the exchange-rates widget's pending intent, reporting any
 * exception to analytics and returning failure instead of throwing.
 */
package ru.valvario.news.starter.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.widget.ExchangeRatesWidget

internal class WidgetWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val rbcAnalytics: RbcAnalytics,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            ExchangeRatesWidget.buildPendingIntent(applicationContext).send()
            Result.success()
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            // For periodic work a failure does not cancel later runs.
            Result.failure()
        }
    }
}
