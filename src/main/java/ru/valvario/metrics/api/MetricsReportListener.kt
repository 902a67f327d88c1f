/*
 * Callbacks for a metrics reporter: session start and reported errors.
 */
package ru.valvario.metrics.api

interface MetricsReportListener {
    fun onSessionStart()
    fun onError(exception: Throwable)
}
