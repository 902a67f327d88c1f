/*
 * Supplies the session id that each intercepted request carries as a header.
 */
package ru.valvario.core.network.providers

interface SessionIdProvider {
    val sessionId: String
}
