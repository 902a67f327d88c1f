/*
 * Exposes the current wall-clock time in epoch milliseconds, read on each access.
 */
package ru.valvario.core.time

import kotlinx.datetime.Clock

internal val currentUtcMillis: Long
    get() = Clock.System.now().toEpochMilliseconds()
