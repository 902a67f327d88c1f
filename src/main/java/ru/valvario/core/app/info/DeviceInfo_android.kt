/*
 * Fills DeviceInfo on Android from Build constants and the given Context.
 */
package ru.valvario.core.app.info

import android.content.Context
import android.os.Build
import ru.valvario.core.utils.isTablet

/**
 * deviceType is "tablet" or "phone" by isTablet; osVersion is the SDK API level, not a release
 * name.
 */
internal fun DeviceInfo(context: Context) = DeviceInfo(
    deviceManufacture = Build.MANUFACTURER,
    deviceModel = Build.MODEL,
    deviceType = if (context.isTablet()) "tablet" else "phone",
    osName = "android",
    osVersion = Build.VERSION.SDK_INT,
)
