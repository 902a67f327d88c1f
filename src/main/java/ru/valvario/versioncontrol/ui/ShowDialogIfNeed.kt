/*
 * Shows a non-cancellable update dialog for a deprecated version, or for a warning version when a
 * warning is due. The activity is the dialog's context and, through its router, opens appStoreLink
 * from the download button. Manager callbacks record each showing before the dialog appears.
 */
package ru.valvario.versioncontrol.ui

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import ru.valvario.core.navigation.UrlRoute
import ru.valvario.core.navigation.navigator.NavigatorAware
import ru.valvario.versioncontrol.R
import ru.valvario.versioncontrol.VersionControlManager

/**
 * Показать диалог обновления, если требуется
 */
fun <T> VersionControlManager.showDialogIfNeedIn(activity: T)
    where T : Activity, T : NavigatorAware {
    checkAppOnUpdateVersion()
    // && binds tighter than ||, so a deprecated version shows the dialog even when
    // needToShowWarning() is false.
    if (isWarningVersion() && needToShowWarning() || isDeprecatedVersion()) {
        val builder = AlertDialog.Builder(activity)
        with(builder) {
            setTitle(R.string.update_app)
            setMessage(R.string.update_app_message)
            setCancelable(false)
            setPositiveButton(R.string.gp_app_download) { _, _ ->
                with(activity) {
                    openAppOnGooglePlay(activity)
                }
            }
            // Deprecated versions get no later button, which leaves download as the only choice.
            if (isDeprecatedVersion().not()) {
                setNegativeButton(R.string.later) { _, _ ->
                    Toast.makeText(activity, R.string.update_delayed, Toast.LENGTH_SHORT).show()
                    onShownWarningLaterClicked()
                }
                shownWarningUp()
            } else {
                shownDeprecatedUp()
            }
        }
        onReminderShown()
        builder.show()
    }
}

private fun <T> VersionControlManager.openAppOnGooglePlay(activity: T)
    where T : Activity, T : NavigatorAware {
    activity.findRouter().navigateTo(UrlRoute(appStoreLink))
    onGooglePlayOpened()
}
