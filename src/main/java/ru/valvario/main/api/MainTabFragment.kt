package ru.valvario.main.api

/**
 * Implemented by fragments hosted as main tabs so the container can notify and scroll them.
 */
interface MainTabFragment {

    /**
     * This method is for displays to notify container about visible fragment changed
     */
    fun onFragmentVisibleChanged(isVisible: Boolean) {}

    /**
     * Scrolls the display to the top
     */
    fun scrollToTop()

}
