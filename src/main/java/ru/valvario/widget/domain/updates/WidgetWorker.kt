package ru.valvario.widget.domain.updates

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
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
    private val analytics: RbcAnalytics by inject()

    override suspend fun doWork(): Result =
        try {
            ExchangeRatesWidget.update(applicationContext, false)
            Result.success()
        } catch (e: Exception) {
            analytics.reportException(e)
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
