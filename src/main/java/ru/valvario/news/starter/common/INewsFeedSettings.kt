/*
 * Declares stored on/off states for four feeds, plus a legacy combined feed state.
 */
package ru.valvario.news.starter.common

interface INewsFeedSettings {
    var mainState: Boolean
    var centralState: Boolean
    var proState: Boolean
    var interestsState: Boolean

    /**
     * Null means no legacy state is stored.
     */
    val newsFeedState: NewsFeedState?
    fun removeNewsFeedState()

    enum class NewsFeedState {ALL, ALL_NO_CENTRAL, MAIN, MAIN_NO_CENTRAL, INTERESTS}

    interface IFeedStateChangeListener {
        fun onChange(newFeedState: NewsFeedState)
    }
}
