/*
 * Shows the Compose tickers list inside a Fragment, backed by a Koin-provided TickersListViewModel
 * and an analytics client. Each onCreateView reports a tab-click event. It then copies the
 * came-from-main flag and the tablet check into the view model before rendering TickersListScreen,
 * so the screen finds them already set. openTicketFavorites asks the list to switch to the
 * favorites page through the view model.
 */
package ru.valvario.news.starter.view.tickers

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
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.tickers.tickers_list.TickersListScreen
import ru.valvario.news.starter.view.tickers.tickers_list.TickersListViewModel

class TickersFragment : Fragment() {

    companion object {
        const val CAME_FROM_MAIN = "came_from_main"

        fun newInstance(bundle: Bundle?): TickersFragment =
            TickersFragment().apply {
                // The caller's bundle is used as the arguments unchanged. A null bundle leaves
                // cameFromMain false in onCreateView.
                arguments = bundle
            }
    }

    private val viewModel by viewModel<TickersListViewModel>()
    private val rbcAnalytics by inject<RbcAnalytics>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(
            R.layout.fr_composable,
            container,
            false
        )
        // This is reported on every view creation, including when the view is recreated for the
        // same fragment.
        rbcAnalytics.reportEvent(EventAction.DetailTickerTabClicked)
        viewModel.apply {
            cameFromMain = arguments?.getBoolean(CAME_FROM_MAIN) ?: false
            tablet = this@TickersFragment.isTablet()
        }
        view.findViewById<ComposeView>(R.id.viewComposable)
            ?.apply {
                setContent {
                    TickersListScreen(viewModel)
                }
            }

        return view
    }

    fun openTicketFavorites() {
        viewModel.triggerGoToPage = TickersFavorites.index
    }
}
