package ru.valvario.metrics.model

/**
 * The time zone offset is whole seconds from GMT, from the raw offset only.
 */
data class DeviceInfo(
    val deviceManufacture: String,
    val deviceModel: String,
    val deviceType: String, // "phone" или "tablet"
    val osName: String,
    val osVersion: Int,
    val timezoneGmtOffset: Int, // Задается в секундах
)
