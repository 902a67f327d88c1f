/*
 * Wraps the view model's visibleItemUpdated as a (String) -> Unit callback, forwarding each item
 * id it receives unchanged.
 */
package ru.valvario.news.starter.view.main_screen

import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel

internal class NewsFragmentViewInvalidateStateClosure(private val viewModel: NewsFragmentViewModel) : (String) -> Unit {

    override operator fun invoke(id: String) {
        viewModel.visibleItemUpdated(id)
    }
}
