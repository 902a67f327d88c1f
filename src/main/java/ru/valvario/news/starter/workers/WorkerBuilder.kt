/*
 * Schedules a WorkerType as unique periodic work that runs only while a network connection is
 * available, replacing any earlier schedule under the same name.
 */
package ru.valvario.news.starter.workers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

internal object WorkerBuilder {

    fun build(workManager: WorkManager, type: WorkerType) {
        workManager.cancelUniqueWork(type.uniqueWorkName)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // initialDelay is always read as seconds, unlike the interval, which uses the type's own
        // timeUnit.
        val request = PeriodicWorkRequest
            .Builder(type.workerClass, type.workInterval, type.timeUnit)
            .setInitialDelay(type.initialDelay, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .build()
        workManager.enqueueUniquePeriodicWork(
            type.uniqueWorkName,
            ExistingPeriodicWorkPolicy.REPLACE,
            request,
        )
    }

}
