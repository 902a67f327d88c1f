package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

/**
 * Forwards exceptions caught in the news choice column to the view model.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x13x1x5(
    private val viewModel: NewsListViewModel
) : Function1<Exception, Unit> {

    /**
     * Passes every exception straight through, with no filtering or rethrow.
     */
    override fun invoke(exception: Exception) {
        viewModel.reportException(exception)
    }
}
