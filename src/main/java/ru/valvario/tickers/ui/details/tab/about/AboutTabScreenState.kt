/*
 * Immutable About tab state holding only the company description text.
 */
package ru.valvario.tickers.ui.details.tab.about

import ru.valvario.tickers.ui.details.tab.TabScreenState

data class AboutTabScreenState(
    val companyDescription: String
) : TabScreenState
