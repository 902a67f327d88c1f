/*
 * Serializable singleton navigation route that identifies the device notification settings
 * destination.
 */
package ru.valvario.push.notifications.ui.devicesettings

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object DeviceNotificationSettingsRoute : Route
