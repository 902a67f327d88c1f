/*
 * Counts down one second per step, calling action before each delay; 2.5s gives calls with 2.5s,
 * 1.5s and 0.5s.
 */
package ru.valvario.account.utils

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

suspend fun onEachSecond(duration: Duration, action: (Duration) -> Unit) {
    var current = duration
    while (current > Duration.ZERO) {
        action(current)
        delay(1.seconds)
        current -= 1.seconds
    }
}
