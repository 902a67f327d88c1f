/*
 * Contract for reading the current session id, being signalled when it changes, and refreshing it
 * on use.
 */
package ru.valvario.news.starter.rbc_metrica

import kotlinx.coroutines.flow.SharedFlow

interface IMetricsSessionManager {
    val session: String
    val sessionUpdateFlow: SharedFlow<Unit>
    fun getSessionWithUpdate(): String
}
