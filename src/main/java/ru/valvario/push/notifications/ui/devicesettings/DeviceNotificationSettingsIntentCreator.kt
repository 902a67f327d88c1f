/*
 * Picks the settings intent by the running SDK level at call time. Both branches name the app by
 * context.packageName: as an extra on Android 8 and above, and as a package URI otherwise.
 */
package ru.valvario.push.notifications.ui.devicesettings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.push.notifications.api.DeviceNotificationSettingsRoute

/**
 * Maps DeviceNotificationSettingsRoute to the device's notification settings of this app; before
 * Android 8 there is no such screen, so the app's details screen is opened instead.
 */
data object DeviceNotificationSettingsIntentCreator :
    IntentCreator<DeviceNotificationSettingsRoute>,
    Routable<DeviceNotificationSettingsRoute> by routable() {

    override fun createIntent(context: Context, route: DeviceNotificationSettingsRoute): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
}
