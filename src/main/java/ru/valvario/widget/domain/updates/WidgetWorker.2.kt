package ru.valvario.widget.domain.updates

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

/**
 * Shared by enqueue and cancel; both must use the same name or cancelling misses the scheduled
 * work.
 */
private const val UniqueWorkName = "UPDATE_RATES_WIDGET_WORK"

/** Выключает работу, которая регулярно обновляет значения индикаторов у виджетов. */
fun WorkManager.cancelExchangeWidgetWork() {
    cancelUniqueWork(UniqueWorkName)
}

/** Включает работу, которая регулярно обновляет значения индикаторов у виджетов. */
fun WorkManager.enqueueExchangeWidgetWork() {
    // Cancels first, then enqueues with REPLACE, so any earlier schedule under the same unique
    // name is dropped and the period starts fresh.
    cancelExchangeWidgetWork()
    enqueueUniquePeriodicWork(
        UniqueWorkName,
        ExistingPeriodicWorkPolicy.REPLACE,
        WidgetWorker.createRequest()
    )
}
