/*
 * Logging interface with a no-op implementation and a logcat-backed one returned by the Logger()
 * factory function.
 */
package ru.valvario.core.logs

import android.util.Log

interface Logger {

    /**
     * throwable defaults to null, so callers may pass only tag and message.
     */
    fun debug(tag: String, message: String, throwable: Throwable? = null)

    fun info(tag: String, message: String, throwable: Throwable? = null)

    fun error(tag: String, message: String, throwable: Throwable? = null)

    companion object {
        // Discards every message, for callers that must supply a Logger but want no output.
        val empty: Logger = object : Logger {
            override fun debug(tag: String, message: String, throwable: Throwable?) = Unit
            override fun info(tag: String, message: String, throwable: Throwable?) = Unit
            override fun error(tag: String, message: String, throwable: Throwable?) = Unit
        }
    }
}

/** The platform logger: writes to logcat. */
fun Logger(): Logger = LogcatLogger

/**
 * A single object shared by every Logger() call; a null throwable logs the message with no stack
 * trace.
 */
private object LogcatLogger : Logger {
    override fun debug(tag: String, message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }

    override fun info(tag: String, message: String, throwable: Throwable?) {
        Log.i(tag, message, throwable)
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
