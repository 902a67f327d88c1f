/*
 * Exposes shared flows signalling session updates and session event invalidations.
 */
package ru.valvario.metrics.manager

import kotlinx.coroutines.flow.SharedFlow

interface MetricsSessions {

    val sessionUpdatedFlow: SharedFlow<String?>
    val sessionEventsInvalidatedFlow: SharedFlow<Unit>
}
