/*
 * Cold flow that ticks once after the initial delay, then every period until cancelled.
 */
package ru.valvario.core.utils.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun intervalFlow(
    period: Duration,
    initialDelay: Duration = Duration.ZERO,
): Flow<Unit> {
    return flow {
        delay(initialDelay)
        while (true) {
            emit(Unit)
            // Runs after emit returns, so a slow collector lengthens each gap.
            delay(period)
        }
    }
}
