/*
 * Logger that forwards each call to every wrapped logger in the order they were passed.
 */
package ru.valvario.core.logs

class CompositeLogger(
    private vararg val loggers: Logger,
) : Logger {

    override fun debug(tag: String, message: String, throwable: Throwable?) {
        // An exception from one logger stops the rest; with no loggers, nothing happens.
        loggers.forEach { it.debug(tag, message, throwable) }
    }

    override fun info(tag: String, message: String, throwable: Throwable?) {
        loggers.forEach { it.info(tag, message, throwable) }
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
        loggers.forEach { it.error(tag, message, throwable) }
    }
}
