/*
 * Runs an action repeatedly on a background coroutine. build converts the interval from seconds to
 * milliseconds, creates the instance and starts it at once; after that, startTimer restarts the
 * loop and stopTimer ends it. These calls share the loop's job handle and the isActive flag.
 * Exceptions from the action go to reportException and do not stop the loop.
 */
package ru.valvario.news.starter.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScheduleTaskUtils private constructor(
    private var jobAction: () -> Unit = { },
    private var timeInterval: Long = 0,
    private val reportException: (Exception) -> Unit
) {

    private var isActive: Boolean = true

    private var job: Job = Job()

    // Created on first use. SupervisorJob keeps one failed child from cancelling the scope.
    val scope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }

    companion object {

        fun build(
            reportException: (Exception) -> Unit,
            initialDelay: Long = 0,
            interval: Long = 20,
            action: () -> Unit
        ): ScheduleTaskUtils {
            // The interval is given in seconds, so the default 20 becomes 20000 ms.
            val timer = ScheduleTaskUtils(
                action,
                interval * 1000,
                reportException
            )

            timer.startTimer(initialDelay)

            return timer
        }
    }

    // Each cycle waits initialDelay seconds, runs the action, then waits timeInterval ms
    private fun startJob(initialDelay: Long = 0): Job {
        return scope.launch {
            while (true) {
                try {
                    if (!this@ScheduleTaskUtils.isActive) {
                        break
                    }

                    delay(initialDelay * 1000)

                    jobAction.invoke()
                    delay(timeInterval)

                } catch (e: CancellationException) {
                    // Rethrown so that cancelling from cancelJob or stopTimer ends the loop
                    // instead of being reported.
                    throw e
                } catch (e: Exception) {
                    // When the action throws, delay(timeInterval) is skipped, so the next run
                    // waits only the initial delay.
                    reportException.invoke(e)
                }
            }
        }
    }

    fun startTimer(initialDelay: Long = 0) {
        // The old loop is cancelled first, so a restart replaces it rather than adding a second
        // loop.
        cancelJob()
        this@ScheduleTaskUtils.job = startJob(initialDelay)
    }

    fun stopTimer() {
        // Cancelling the scope stops the running loop. Clearing the flag makes any loop that
        // passes its check exit.
        scope.cancel()
        this.isActive = false
    }

    private fun cancelJob() {
        if (job.isActive) {
            job.cancel()
        }
    }

}
