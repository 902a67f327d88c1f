/*
 * Returns wall-clock epoch milliseconds, which are UTC by definition.
 */
package ru.valvario.metrics.utils

fun getCurrentUtcTimeMillis(): Long {
    return System.currentTimeMillis()
}
