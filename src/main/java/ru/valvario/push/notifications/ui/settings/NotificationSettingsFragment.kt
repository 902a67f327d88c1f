/*
 * Hosts the notification settings screen as a Compose-based fragment. The base class works with
 * the view model resolved through Koin, and Screen wraps the settings content in the app theme.
 */
package ru.valvario.push.notifications.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.mvvm.BaseComposeFragment
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.push.notifications.api.NotificationsRoute
import ru.valvario.uikit.theme.Theme

internal class NotificationSettingsFragment : BaseComposeFragment<NotificationSettingsViewModel>() {

    override val viewModel: NotificationSettingsViewModel by viewModel()

    @Composable
    override fun Screen(viewModel: NotificationSettingsViewModel, modifier: Modifier) {
        Theme {
            NotificationSettingsContent(viewModel, modifier)
        }
    }

    /**
     * Builds instances through SettingsFragmentCreator, which also supplies the route matching and
     * serializer for NotificationsRoute.
     */
    data object Creator : FragmentCreator<NotificationsRoute, NotificationSettingsFragment>
    by SettingsFragmentCreator()
}
