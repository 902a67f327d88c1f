/*
 * Hosts the ticker list Compose screen in a fragment that acts as a main tab and as the list's
 * screen controller. Creating the view reports a tab-click analytics event and sets
 * TickersListScreen as content; once the view exists, the router found for it is given to the view
 * model. Opening favorites sets the view model's page trigger to the favorites index, and Creator
 * supplies this fragment for its route via fragmentCreator.
 */
package ru.valvario.tickers.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.navigation.fragmentCreator
import ru.valvario.main.api.MainTabFragment
import ru.valvario.tickers.api.TickerListFragmentCreator
import ru.valvario.tickers.api.navigation.TickerListRoute
import ru.valvario.tickers.api.ui.TickerListScreenController
import ru.valvario.tickers.ui.list.state.TickersFavorites

/**
 * Создаем фрагмент с котировками
 */
class TickerListFragment : Fragment(), MainTabFragment, TickerListScreenController {
    private val viewModel: TickersListViewModel by viewModel()
    private val analytics: RbcAnalytics by inject()

    override fun onFragmentVisibleChanged(visible: Boolean) {
        super.onFragmentVisibleChanged(visible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view reports the event again.
        analytics.reportEvent(EventAction.DetailTickerTabClicked)
        return ComposeView(requireContext()).apply {
            setContent{
                TickersListScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned only after the view is created, so the view model has no router from this
        // fragment before this point.
        viewModel.router = findRouter()
    }

    override fun openTicketFavorites() {
        viewModel.triggerGoToPage = TickersFavorites.index
    }

    override fun scrollToTop() {
    }

    data object Creator : TickerListFragmentCreator, FragmentCreator<TickerListRoute, TickerListFragment> by fragmentCreator()
}
