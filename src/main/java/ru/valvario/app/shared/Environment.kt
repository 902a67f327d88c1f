/*
 * Holds per-build settings (service URLs, tokens, flavor, debug flag, store, application id,
 * analytics keys) consumed by the dependency modules.
 */
package ru.valvario.app.shared

data class Environment(
    val authUrl: String,
    val baseUrl: String,
    val raUrl: String,
    val rbcIdUrl: String,
    val raToken: String,
    val flavor: String,
    val isDebug: Boolean,
    val store: String,
    val applicationId: String,
    val yandexApiKey: String,
    val yandexTvApiKey: String,
)
