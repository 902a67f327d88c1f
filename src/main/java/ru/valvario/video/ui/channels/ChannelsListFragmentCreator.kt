/*
 * Builds ChannelsListFragment instances for a ChannelsListRoute and gets its route matching from
 * ChannelsListRoutable by delegation.
 */
package ru.valvario.video.ui.channels

import androidx.core.os.bundleOf

import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.Routable
import ru.valvario.video.api.ui.ChannelsListRoute

public class ChannelsListFragmentCreator :
    Routable<ChannelsListRoute> by ChannelsListRoutable(),
    FragmentCreator<ChannelsListRoute, ChannelsListFragment> {
    override fun newInstance(route: ChannelsListRoute): ChannelsListFragment =
        ChannelsListFragment::class.java.getConstructor().newInstance().apply {
            // The route is encoded as JSON under key_rbc_route in the fragment's arguments, which
            // Android keeps when it recreates the fragment.
            arguments =
                bundleOf(
                    "key_rbc_route" to navigationJson.encodeToString(ChannelsListRoute.serializer(), route),
                )
        }
}
