/*
 * Runs an action repeatedly in a coroutine loop on Dispatchers.Default, pausing between runs.
 * Exceptions are handed to reportException instead of ending the loop. Instances come only from
 * build, which turns the interval into milliseconds and starts the loop at once. startTimer
 * restarts the loop, and stopTimer cancels the whole scope.
 */
package ru.valvario.widget.domain.updates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScheduleTaskUtils private constructor(
    private var jobAction: () -> Unit = {},
    private var timeInterval: Long = 0,
    private val reportException: (Exception) -> Unit,
) {

    private var isActive = true

    // Starts as a bare Job so cancelJob has something to check before the first launch.
    private var job: Job = Job()

    private val scope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }

    // Each cycle waits initialDelay seconds, runs the action, then waits timeInterval ms.
    private fun startJob(initialDelay: Long = 0L) =
        scope.launch {
            while (isActive) {
                try {
                    delay(initialDelay * 1000)
                    jobAction()
                    delay(timeInterval)
                } catch (e: Exception) {
                    reportException(e)
                }
            }
        }

    fun startTimer(initialDelay: Long = 0) {
        // Cancelling the previous job first keeps a restart from leaving the old loop running
        // beside the new one.
        cancelJob()
        job = startJob(initialDelay)
    }

    fun stopTimer() {
        scope.cancel()
        isActive = false
    }

    private fun cancelJob() {
        if (job.isActive) {
            job.cancel()
        }
    }

    companion object {
        fun build(
            reportException: (Exception) -> Unit,
            initialDelay: Long = 0L,
            interval: Long = 20L,
            action: () -> Unit,
        ): ScheduleTaskUtils =
            ScheduleTaskUtils(
                jobAction = action,
                timeInterval = interval * 1000,
                reportException = reportException,
            ).apply {
                startTimer(initialDelay = initialDelay)
            }
    }
}
