/*
 * Declares one navigation action that implementers handle to reach indicators settings.
 */
package ru.valvario.tickers.api.navigation

interface TickerNavigationAware {

    fun goToIndicatorsSettings()
}
