/*
 * Switches the main screen to the Media tab and then passes the requested media tab to one
 * registered handler.
 */
package ru.valvario.media.ui.main

import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.main.api.MainTabNavigator
import ru.valvario.media.api.MediaTab
import ru.valvario.media.api.MediaTabNavigator

class MediaTabNavigatorImpl(
    private val mainTabNavigator: MainTabNavigator
) : MediaTabNavigator {
    private var onTabChangeHandler: ((MediaTab) -> Unit)? = null
    
    fun registerHandler(onTabChange: (MediaTab) -> Unit) {
        // Replaces any earlier handler, and until one is registered, navigateToTab only switches
        // the main tab.
        onTabChangeHandler = onTabChange
    }
    
    override fun navigateToTab(tab: MediaTab) {
        mainTabNavigator.navigateToTab(MainScreenTabModel.Media::class)
        onTabChangeHandler?.invoke(tab)
    }
}
