/*
 * Callbacks from list rows to the screen that hosts them; only openNews must be implemented, while
 * every other method defaults to doing nothing.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

import android.view.View

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

interface IMainNewsAdapterListener {
    fun openNews(newsItemViewData: NewsItemViewData)
    fun openSubscriptionScreen() {

    }
    fun openMenuFilterFragment() {

    }
    fun openFeedbackFragment() {

    }
    fun openGooglePlay() {

    }
    fun openBottomSheet(view: View, tag: String) {

    }
    fun openAppRatingInGooglePlay() {

    }
    fun loadNextPage() {

    }
}
