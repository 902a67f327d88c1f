/*
 * Compose-based settings screen for the theme. The fragment gets its ThemeSettingsViewModel from
 * Koin, and Screen renders ThemeSettingsContent with that view model inside the uikit Theme
 * composable.
 */
package ru.valvario.darkmode.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.mvvm.BaseComposeFragment
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.fragmentCreator
import ru.valvario.darkmode.api.ThemeSettingsRoute
import ru.valvario.darkmode.ui.view.ThemeSettingsContent
import ru.valvario.uikit.theme.Theme

class ThemeSettingsFragment : BaseComposeFragment<ThemeSettingsViewModel>() {
    override val viewModel by viewModel<ThemeSettingsViewModel>()

    @Composable
    override fun Screen(viewModel: ThemeSettingsViewModel, modifier: Modifier) {
        Theme {
            ThemeSettingsContent(viewModel, modifier)
        }
    }

    /**
     * Ties ThemeSettingsRoute to this fragment type, and its FragmentCreator implementation is
     * delegated to fragmentCreator().
     */
    data object Creator : FragmentCreator<ThemeSettingsRoute, ThemeSettingsFragment> by fragmentCreator()
}
