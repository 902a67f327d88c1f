/*
 * Requests pro news for the given nick and proInterests from the view model's repository and
 * returns its Result, whose model may be null.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.main_page.NewsFeedModel

class ProNewsFetcher(
    private val viewModel: NewsListViewModel,
    private val nick: String,
    private val proInterests: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<NewsFeedModel?> {
        return viewModel.newsRepository.getProNewsFromPublisher(
            nick,
            proInterests
        )
    }
}
