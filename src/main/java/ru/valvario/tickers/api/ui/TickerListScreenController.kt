/*
 * Declares a single hook, openTicketFavorites, which the ticker list screen can call.
 */
package ru.valvario.tickers.api.ui

interface TickerListScreenController {
    fun openTicketFavorites()
}
