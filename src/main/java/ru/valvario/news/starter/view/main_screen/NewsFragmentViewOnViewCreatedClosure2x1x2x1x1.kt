/*
 * Callback that hands each url string straight to the view model's report method, as a (String) ->
 * Unit.
 */
package ru.valvario.news.starter.view.main_screen

import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel

internal class NewsFragmentViewOnViewCreatedClosure2x1x2x1x1(private val viewModel: NewsFragmentViewModel) : (String) -> Unit {

    override operator fun invoke(url: String) {
        viewModel.report(url)
    }
}
