/*
 * Shows the About screen inside a fragment by wrapping AboutContent in the app Theme and passing
 * it the Koin-provided view model and modifier.
 */
package ru.valvario.about.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.mvvm.BaseComposeFragment
import ru.valvario.uikit.theme.Theme

class AboutFragment : BaseComposeFragment<AboutViewModel>() {

    /**
     * Resolved lazily by Koin on first access and scoped to this fragment.
     */
    override val viewModel: AboutViewModel by viewModel()

    @Composable
    override fun Screen(
        viewModel: AboutViewModel,
        modifier: Modifier
    ) {
        Theme {
            AboutContent(viewModel, modifier)
        }
    }
}
