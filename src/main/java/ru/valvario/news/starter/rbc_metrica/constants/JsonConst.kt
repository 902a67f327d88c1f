/*
 * Holds JSON key names for the metrics request: the top-level header and events keys, and the OS
 * and device field keys grouped as header fields.
 */
package ru.valvario.news.starter.rbc_metrica.constants

class JsonConst {
    object Request {
        const val HEADER = "header"
        const val EVENTS = "events"
    }

    object RequestHeaderField {
        const val OS_NAME = "osName"
        const val OS_VERSION = "osVersion"
        const val DEVICE_TYPE = "deviceType"
        const val DEVICE_MANUFACTURER = "deviceManufacturer"
        const val DEVICE_MODEL = "deviceModel"
        const val TIMEZONE_GMT_OFFSET = "timezoneGMTOffset"
    }
}
