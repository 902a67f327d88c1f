/*
 * Shows the channels list as Compose UI inside a Fragment: onCreateView returns a ComposeView
 * whose content is ChannelsListFragmentLambdas.lambda2. The nested Creator object delegates route
 * handling and instance creation to ChannelsListFragmentCreator.
 */
package ru.valvario.video.ui.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.video.api.ui.ChannelsListRoute

public class ChannelsListFragment : Fragment() {
    public data object Creator :
        FragmentCreator<ChannelsListRoute, ChannelsListFragment> by ChannelsListFragmentCreator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChannelsListFragmentLambdas.lambda2()
            }
        }
    }
}
