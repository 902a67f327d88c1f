/*
 * Holds a snapshot of device and OS details; the timezone offset defaults to the system zone's
 * current offset when no value is passed.
 */
package ru.valvario.core.app.info

import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt

/**
 * timezoneGmtOffset is in seconds (10800 for UTC+3) and is computed at construction, so later zone
 * changes are not reflected.
 */
public data class DeviceInfo(
    public val deviceManufacture: String,
    public val deviceModel: String,
    public val deviceType: String,
    public val osName: String,
    public val osVersion: Int,
    public val timezoneGmtOffset: Int =
        TimeZone.currentSystemDefault().offsetAt(Clock.System.now()).totalSeconds,
)
