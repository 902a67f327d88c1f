package ru.valvario.news.starter.view.main_screen

/**
 * Marks an item the news adapter can place by its view type code.
 */
interface NewsAdapterViewType {
    /**
     * @return A constant indicating the view type of the object,
     * used by RecycleView
     */
    val viewType: Int
}
