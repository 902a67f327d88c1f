package ru.valvario.radio.ui.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.media.api.MediaTab
import ru.valvario.media.api.MediaTabNavigator
import ru.valvario.radio.api.RadioTabNavigator

/**
 * Switches the media screen to the radio tab and asks the radio list to scroll to the top.
 * */
internal class RadioTabNavigatorImpl(
    private val mediaTabNavigator: MediaTabNavigator
) : RadioTabNavigator {
    private val scope: CoroutineScope = lifetimeScope()

    /**
     * Rendezvous channel: each send suspends until the radio list receives, so a scroll request is
     * never dropped but waits for a collector.
     */
    val scrollToTopChannel = Channel<Unit>()

    override fun navigateToRadioTab() {
        mediaTabNavigator.navigateToTab(MediaTab.Radio)
        // Sending in the scope keeps navigation non-blocking while the rendezvous send waits.
        scope.launch {
            scrollToTopChannel.send(Unit)
        }
    }
}
