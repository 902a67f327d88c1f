/*
 * Shows a ticker card as a Compose screen. The route arrives as JSON in the fragment arguments,
 * written there by the Creator's delegate. It is decoded back to TickerRoute, and its ticker id
 * drives TickerScreen. Once the view exists, the view model receives the router found from this
 * fragment.
 */
package ru.valvario.tickers.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.tickers.api.navigation.TickerRoute
import ru.valvario.tickers.api.navigation.TickerScreenRoute

/**
 * Фрагмент карточки тикера.
 */
internal class TickerFragment : Fragment() {

    private val viewModel: TickerViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            RbcNewsTheme {
                // Arguments are required: a fragment with no arguments fails here with
                // IllegalStateException instead of showing an empty card.
                val json = (arguments ?: error("No arguments provided for ${TickerRoute::class}"))
                    .routeJson(TickerRoute::class)
                val route = navigationJson.decodeFromString<TickerRoute>(json)
                TickerScreen(TickerScreenRoute(route.tickerId))
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.router = findRouter()
    }

    /**
     * Creation and route matching are delegated, so this object and the delegate share one
     * implementation.
     */
    internal data object Creator : FragmentCreator<TickerRoute, TickerFragment> by TickerFragmentCreatorDelegate()
}
