/*
 * Defines two navigation actions for implementers: going back, and subscription with a selected
 * plan string.
 */
package ru.valvario.webview.api

interface WebFragmentNavigator {
    fun back()
    fun goToSubscription(selectedPlan: String)
}
