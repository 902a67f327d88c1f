/*
 * Adapts Ktor's client Logger to the project logger, forwarding each HTTP log message at info
 * level under the HttpLogger tag.
 */
package ru.valvario.core.network.client

import io.ktor.client.plugins.logging.Logger

class HttpLogger(
    private val logger: ru.valvario.core.logs.Logger,
) : Logger {
    override fun log(message: String) {
        logger.info(HttpLogger::class.simpleName ?: "<Unknown type>", message = message)
    }
}
