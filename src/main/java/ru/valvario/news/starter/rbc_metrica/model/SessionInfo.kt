/*
 * Holds a session id and timestamp, both mutable in place.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class SessionInfo(
    var sessionId: String,
    var timestamp: Long
)
