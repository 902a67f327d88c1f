/*
 * Bridges Coil's logger to the app: any Coil log call carrying a throwable is reported to
 * analytics and written as an error.
 */
package ru.valvario.images.domain

import coil3.util.Logger
import ru.valvario.analytics.api.analytics.RbcAnalytics

class CoilErrorLogger(
	private val logger: ru.valvario.core.logs.Logger,
	private val analytics: RbcAnalytics,
) : Logger {

	override var minLevel: Logger.Level = Logger.Level.Error

	override fun log(tag: String, level: Logger.Level, message: String?, throwable: Throwable?) {
		// Messages without a throwable are ignored, whatever the level.
		if (throwable == null) return
		analytics.reportException(throwable)
		logger.error(CoilErrorLogger::class.simpleName ?: "<Unknown type>", "coil error", throwable)
	}

}
