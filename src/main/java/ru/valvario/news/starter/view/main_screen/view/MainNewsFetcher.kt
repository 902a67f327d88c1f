/*
 * Loads main news from the view model's repository with proNewsString as the include argument and
 * returns the repository's Result as it comes.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.main_page.MainNewsModel

class MainNewsFetcher(
    private val viewModel: NewsListViewModel,
    private val proNewsString: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<MainNewsModel?> {
        return viewModel.newsRepository.getNews(include = proNewsString)
    }
}
