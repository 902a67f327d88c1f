/*
 * Hosts the push-promotion screen in a fragment whose view model is obtained through Koin. Screen
 * draws the screen content with the given view model and modifier inside the app theme.
 */
package ru.valvario.push.notifications.ui.promotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.mvvm.BaseComposeFragment
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.push.notifications.api.PushPromotionRoute
import ru.valvario.uikit.theme.Theme

class PushPromotionFragment : BaseComposeFragment<PushPromotionViewModel>() {

    override val viewModel: PushPromotionViewModel by viewModel()

    @Composable
    override fun Screen(viewModel: PushPromotionViewModel, modifier: Modifier) {
        Theme {
            PushPromotionScreen(viewModel, modifier)
        }
    }


    /**
     * Creator passes every FragmentCreator call to one implementation instance, which builds this
     * fragment from a route.
     */
    data object Creator : FragmentCreator<PushPromotionRoute, PushPromotionFragment> by PushPromotionFragmentCreatorImpl()
}
