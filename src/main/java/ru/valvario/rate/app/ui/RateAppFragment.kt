/*
 * Shows the rate-app screen inside a fragment by drawing RateAppScreen with the view model inside
 * the app theme; Creator delegates to fragmentCreator to build it for RateAppRoute.
 */
package ru.valvario.rate.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.mvvm.BaseComposeFragment
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.fragmentCreator
import ru.valvario.rate.app.api.RateAppRoute
import ru.valvario.uikit.theme.Theme

class RateAppFragment : BaseComposeFragment<RateAppViewModel>() {
    /**
     * Koin's delegate resolves the view model lazily on first access.
     */
    override val viewModel: RateAppViewModel by viewModel()

    @Composable
    override fun Screen(
        viewModel: RateAppViewModel,
        modifier: Modifier
    ) {
        Theme {
            RateAppScreen(viewModel, modifier)
        }
    }

    data object Creator : FragmentCreator<RateAppRoute, RateAppFragment> by fragmentCreator()
}
