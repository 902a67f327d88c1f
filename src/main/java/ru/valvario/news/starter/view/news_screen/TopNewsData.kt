/*
 * Holds a news screen's Compose state in MutableState holders, so setting .value recomposes any
 * reader.
 */
package ru.valvario.news.starter.view.news_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

data class TopNewsData(
    var newsList: MutableState<List<NewsItemViewData>> = mutableStateOf(emptyList()),

    var showError: MutableState<Boolean> = mutableStateOf(false),
    var isRefreshing: MutableState<Boolean> = mutableStateOf(false),
    var screenType: MutableState<NewsType> = mutableStateOf(NewsType.CENTRAL_NEWS)
) {
    /**
     * Resets the values inside the existing holders rather than replacing them, so composables
     * keep observing the same state objects.
     */
    fun clear() {
        this.newsList.value = emptyList()
        this.showError.value = false
        this.isRefreshing.value = false
        this.screenType.value = NewsType.CENTRAL_NEWS
    }
}
