/*
 * Integer view-type codes returned by the list item wrappers to the adapter.
 */
package ru.valvario.news.starter.view.main_screen

object NewsAdapterConstants {
    internal const val EXTENDED_NEWS_TYPE = 1
    internal const val VIEW_TYPE_LOAD = 2
}
