/*
 * Hosts the channel list as Compose content inside a view-based fragment. It inflates a layout,
 * finds its ComposeView and sets the screen's composable content into it.
 */
package ru.valvario.news.starter.view.video_screen.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.valvario.news.starter.R

class ChannelsListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_composable, container, false).apply {
            // The !! throws if the inflated layout has no ComposeView with this id.
            findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
                ComposableSingletonsChannelsListFragmentKt.lambda_2()
            }
        }
    }

    companion object {
        /**
         * No arguments are passed to the fragment.
         */
        fun newInstance(): ChannelsListFragment {
            return ChannelsListFragment()
        }
    }
}
