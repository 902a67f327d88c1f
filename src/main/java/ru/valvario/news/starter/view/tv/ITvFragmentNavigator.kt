/*
 * Navigation requests from the TV screen: open a video, a category, or search.
 */
package ru.valvario.news.starter.view.tv

import android.content.Context

interface ITvFragmentNavigator {
    fun goToVideo(context: Context, url: String?)
    fun goToCategoryVideos(category: String? = null)
    fun goToSearch()
}
