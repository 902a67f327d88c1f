package ru.valvario.metrics.model

import android.content.Context
import android.os.Build

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import ru.valvario.metrics.R

internal fun DeviceInfo(context: Context): DeviceInfo {
    // Comes from the is_tablet resource, which can differ by resource qualifier, so a device may
    // report differently in another configuration.
    val deviceType = if (context.resources.getBoolean(R.bool.is_tablet)) "tablet" else "phone"

    // The offset at the current moment, daylight saving included.
    // Example: 10800000 ms becomes 10800 s.
    val timeZoneOffsetSeconds: Int = GregorianCalendar().let { it.timeZone.getOffset(it.timeInMillis) }
        .toLong()
        .let { offsetMillis ->
            TimeUnit.SECONDS.convert(
                /* sourceDuration = */ offsetMillis,
                /* sourceUnit = */ TimeUnit.MILLISECONDS
            )
        }
        .toInt()

    return DeviceInfo(
        /* deviceManufacture = */ Build.MANUFACTURER,
        /* deviceModel = */ Build.MODEL,
        /* deviceType = */ deviceType,
        /* osName = */ "android",
        /* osVersion = */ Build.VERSION.SDK_INT,
        /* timezoneGmtOffset = */ timeZoneOffsetSeconds
    )
}
