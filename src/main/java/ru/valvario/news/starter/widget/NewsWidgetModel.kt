/*
 * Pairs a news item with an optional, reassignable bitmap for widget display.
 */
package ru.valvario.news.starter.widget

import android.graphics.Bitmap
import ru.valvario.news.starter.model.main_page.Item

data class NewsWidgetModel(
    val newsData: Item,
    var bitmap: Bitmap?,
    )
