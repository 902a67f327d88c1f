/*
 * Shows one ticker's detail screen, built with Compose, inside a Fragment. newInstance stores the
 * ticker id in the arguments bundle under ID. onCreateView inflates a layout, finds its
 * ComposeView and renders TickerScreen with that id inside RbcNewsTheme.
 */
package ru.valvario.news.starter.view.tickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.tickers.ticker_screen.TickerScreen

class TickerFragment : Fragment() {

    companion object {
        const val ID = "id"

        fun newInstance(id: Int): TickerFragment =
            TickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ID, id)
                }
            }
    }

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
        view.findViewById<ComposeView>(R.id.viewComposable)?.apply {
            setContent {
                RbcNewsTheme {
                    // If the key is absent, getInt returns 0. Only a fragment with no arguments
                    // bundle at all fails the non-null assertion when the content composes.
                    TickerScreen(
                        tickerId = arguments?.getInt(ID)!!
                    )
                }
            }
        }
        return view
    }
}
