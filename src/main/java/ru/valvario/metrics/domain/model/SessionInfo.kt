/*
 * A session id plus a reassignable timestamp, encodable with kotlinx.serialization.
 */
package ru.valvario.metrics.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionInfo(val sessionId: String, var timestamp: Long)
