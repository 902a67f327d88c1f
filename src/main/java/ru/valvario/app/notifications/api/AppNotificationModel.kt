/*
 * Describes one notification by severity, icon, title and subtitle. The id defaults to a random
 * Uuid, so two otherwise identical notifications are still unequal under data class equality. This
 * lets the manager remove the exact one that was shown. The companion factories choose the kind
 * and icon for each severity.
 */
package ru.valvario.app.notifications.api

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.uuid.Uuid
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.checkMedium
import ru.valvario.uikit.iconpack.icon.warningCircleMediumFilled

data class AppNotificationModel(
    val id: Uuid = Uuid.random(),
    val kind: AppNotificationKind,
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
) {
    companion object {
        fun error(title: String, subtitle: String): AppNotificationModel = AppNotificationModel(
            kind = AppNotificationKind.Error,
            icon = IconPack.warningCircleMediumFilled,
            title = title,
            subtitle = subtitle
        )

        /**
         * Warning reuses the filled warning-circle icon from error, so only kind tells the two
         * apart.
         */
        fun warning(title: String, subtitle: String): AppNotificationModel = AppNotificationModel(
            kind = AppNotificationKind.Warning,
            icon = IconPack.warningCircleMediumFilled,
            title = title,
            subtitle = subtitle
        )

        /**
         * Success is the only factory that uses the check icon.
         */
        fun success(title: String, subtitle: String): AppNotificationModel = AppNotificationModel(
            kind = AppNotificationKind.Success,
            icon = IconPack.checkMedium,
            title = title,
            subtitle = subtitle
        )
    }
}
