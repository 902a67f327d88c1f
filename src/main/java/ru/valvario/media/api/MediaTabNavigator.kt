package ru.valvario.media.api

/**
 * Navigates between [MediaTab]s.
 */
public interface MediaTabNavigator {

    /**
     * Navigate to the route specified by [tab].
     */
    public fun navigateToTab(tab: MediaTab)
}
