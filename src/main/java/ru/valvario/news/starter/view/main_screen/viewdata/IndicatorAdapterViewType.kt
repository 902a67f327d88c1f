/*
 * Contract for indicator list entries: each exposes an integer viewType an adapter can switch on.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

interface IndicatorAdapterViewType {
    val viewType: Int
}
