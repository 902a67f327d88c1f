/*
 * Callbacks reported to the host when a new metrics session starts or an error occurs.
 */
package ru.valvario.metrics.listener

interface MetricsReportListener {
    fun onSessionStart()
    fun onError(exception: Throwable)
}
