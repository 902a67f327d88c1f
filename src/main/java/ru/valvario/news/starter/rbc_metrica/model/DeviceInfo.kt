/*
 * Plain record of the device maker and model, device type, OS name and version, and the timezone's
 * GMT offset.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class DeviceInfo(
        val deviceManufacture: String,
        val deviceModel: String,
        val deviceType: String,
        val osName: String,
        val osVersion: Int,
        val timezoneGmtOffset: Int
)
