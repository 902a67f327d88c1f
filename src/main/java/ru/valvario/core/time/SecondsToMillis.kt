/*
 * Converts Int seconds to Long milliseconds. Widening first avoids Int overflow, e.g. 3,000,000 s.
 */
package ru.valvario.core.time

internal fun Int.secondsToMillis(): Long = toLong() * 1000L
