package ru.valvario.metrics.model

/**
 * timestamp is mutable so the same session can be refreshed without replacing its id.
 */
internal data class SessionInfo(val sessionId: String, var timestamp: Long)
