/*
 * List item with no data that reports VIEW_TYPE_LOAD to the adapter.
 */
package ru.valvario.news.starter.view.main_screen

class ViewTypeProgress : NewsAdapterViewType {
    override val viewType: Int
        get() = NewsAdapterConstants.VIEW_TYPE_LOAD
}
