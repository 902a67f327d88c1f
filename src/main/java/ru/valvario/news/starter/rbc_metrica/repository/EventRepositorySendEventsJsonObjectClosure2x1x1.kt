/*
 * Writes six device fields from one DeviceInfo into the given JsonObjectBuilder under fixed JSON
 * keys.
 */
package ru.valvario.news.starter.rbc_metrica.repository

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import ru.valvario.news.starter.rbc_metrica.model.DeviceInfo

internal class EventRepositorySendEventsJsonObjectClosure2x1x1(private val deviceInfo: DeviceInfo) :
    (JsonObjectBuilder) -> Unit {

    override fun invoke(putJsonObject: JsonObjectBuilder) {
        with(putJsonObject) {
            // The JSON key is deviceManufacturer, while the value comes from the property
            // deviceManufacture.
            put(
                "deviceManufacturer", deviceInfo.deviceManufacture
            )
            put("deviceModel", deviceInfo.deviceModel)
            put("deviceType", deviceInfo.deviceType)
            put("osName", deviceInfo.osName)
            // osVersion is converted with toString, so the JSON always holds a string here,
            // whatever the property's type.
            put("osVersion", deviceInfo.osVersion.toString())
            put(
                "timezoneGMTOffset", deviceInfo.timezoneGmtOffset
            )
        }
    }
}
