/*
 * Holds the settings for sending metrics and works out from its environment flags where events are
 * posted. baseUrl picks a host by flag priority. metricsUrl adds the events path to that host,
 * unless the test console flag sends everything to a fixed console endpoint instead.
 */
package ru.valvario.metrics.api.model

import ru.valvario.news.starter.BuildConfig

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
    val appId: String,
    val isTestConsoleEnabled: Boolean,
    val isAuthorized: Boolean = false,
    val availableServices: String? = null,
    val ratToken: String? = null,
    val ratReceipt: String? = null,
    val appSessionId: String? = null,
    val userUuid: String? = null
) {

    /**
     * isAlpha wins over isStage, and when both are false the production host is used whatever
     * isProd says; for example, isAlpha=false and isStage=true gives the staging host.
     */
    val baseUrl: String = if (isAlpha) ALFA_BASE_URL else if (isStage) STAGE_BASE_URL else PROD_BASE_URL

    /**
     * Each base URL ends with a slash, so the path is joined without one.
     */
    val metricsUrl: String = if (!isTestConsoleEnabled) "${baseUrl}metrics/api/v1/events"
    else TEST_CONSOLE_URL

    companion object {
        private const val ALFA_BASE_URL = "https://test.metrics-app.example/"
        /**
         * Not const because it is built from a BuildConfig value.
         */
        private val PROD_BASE_URL = BuildConfig.STUB_HOST + "/"
        private const val STAGE_BASE_URL = "https://staging.metrics-app.example/"
        private const val TEST_CONSOLE_URL = "http://203.0.113.10:3010/api/events"
    }
}
