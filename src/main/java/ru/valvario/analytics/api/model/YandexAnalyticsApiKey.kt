package ru.valvario.analytics.api.model

/**
 * The AppMetrica API key of this build (the TV key on leanback devices), bound in the app module.
 */
data class YandexAnalyticsApiKey(val value: String)
