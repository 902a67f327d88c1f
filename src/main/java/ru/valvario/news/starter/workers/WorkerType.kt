/*
 * Lists periodic jobs with their worker class, unique name and timing; WIDGET_WORKER runs
 * WidgetWorker every 15 minutes, first after a 2-second delay.
 */
package ru.valvario.news.starter.workers

import androidx.work.ListenableWorker
import java.util.concurrent.TimeUnit

internal enum class WorkerType(
    val workerClass: Class<out ListenableWorker>,
    val uniqueWorkName: String,
    val workInterval: Long,
    val timeUnit: TimeUnit,
    val initialDelay: Long,
) {
    WIDGET_WORKER(
        WidgetWorker::class.java,
        "UPDATE_RATES_WIDGET_WORK",
        15,
        TimeUnit.MINUTES,
        2
    )
}
