/*
 * Builds the settings fragment for a NotificationsRoute. Route matching and the serializer come by
 * delegation from SettingsRouteRoutable, and the route itself is packed into the fragment's
 * arguments.
 */
package ru.valvario.push.notifications.ui.settings

import androidx.core.os.bundleOf
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.push.notifications.api.NotificationsRoute

internal class SettingsFragmentCreator :
    Routable<NotificationsRoute> by SettingsRouteRoutable(),
    FragmentCreator<NotificationsRoute, NotificationSettingsFragment> {

    override fun newInstance(route: NotificationsRoute): NotificationSettingsFragment {
        return NotificationSettingsFragment().apply {
            // The route is stored as a JSON string under this key, so reading it back needs the
            // same key and the NotificationsRoute serializer.
            arguments = bundleOf(
                "key_rbc_route" to navigationJson
                    .encodeToString(
                        NotificationsRoute.serializer(),
                        route
                    )
            )
        }
    }
}
