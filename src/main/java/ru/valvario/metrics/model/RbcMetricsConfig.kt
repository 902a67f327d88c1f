/*
 * Holds the settings for collecting and sending metrics events: limits, timer interval, block
 * size, retry count, session time, event lifetime, environment flags and app identity, plus
 * optional user and session fields. The two endpoint strings in the class body are derived from
 * these flags at construction.
 */
package ru.valvario.metrics.model

data class RbcMetricsConfig(
        val metricsHardLimit: Long,
        val metricsSoftLimit: Long,
        val metricsTimerInterval: Long,
        val metricsSendingBlockSize: Long,
        val maxSendingAttemptsNumber: Long,
        val appMetricsSessionTime: Long,
        val isAlpha: Boolean,
        val isStage: Boolean,
        val isProd: Boolean,
        val maxEventLifetime: Long,
        val appPackageName: String,
        val appVersion: String,
        val versionCode: String,
        val userAgentAppName: String,
        val appId: String, // ID приложения
        val isTestConsoleEnabled: Boolean,
        val isAuthorized: Boolean = false, //авторизация
        val availableServices: String? = null, //услуги
        val ratToken: String? = null, //RAT-токен
        val ratReceipt: String? = null, //покупка
        val appSessionId: String? = null, // ID сессии приложения
        val userUuid: String? = null, // UUID пользователя
) {

    /**
     * Computed once in the constructor, so copy() recomputes it from the new flag; as a body
     * property it is left out of equals, hashCode and toString.
     */
    val metricsUrl: String = if (!isTestConsoleEnabled) {
        "/rbcmetrika/api/v1/events"
    } else {
        "http://10.48.9.116:3010/api/events"
    }

    /**
     * isAlpha is checked before isStage, so the test host wins when both are true; isProd is not
     * read here and only decides nothing beyond falling through to the production host.
     */
    val baseUrl: String = when {
        isAlpha -> "https://test.app.news.example/"
        isStage -> "https://staging.app.news.example/"
        else -> "https://app.news.example/"
    }
}
