/*
 * Adapts feed-state change callbacks to the presenter. Each new NewsFeedState is stored with
 * setFeedState first, and only then is loadPage called with resetNews true.
 */
package ru.valvario.news.starter.presenter.main_screen

import ru.valvario.news.starter.common.INewsFeedSettings

class NewsListFragmentPresenterBindViewClosure1x1 internal constructor(private val presenter: NewsListFragmentPresenter) : INewsFeedSettings.IFeedStateChangeListener {
    override fun onChange(
        newFeedState: INewsFeedSettings.NewsFeedState
    ) {
        presenter.setFeedState(newFeedState)
        presenter.loadPage(true)
    }
}
