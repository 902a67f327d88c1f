/*
 * Two news screen kinds, each carrying a string resource id for its title.
 */
package ru.valvario.news.starter.view.news_screen

import ru.valvario.news.starter.R

enum class NewsType(
    val titleId: Int,
) {
    PRO_NEWS(R.string.pro_column_title),
    CENTRAL_NEWS(R.string.central_column_title),
}
