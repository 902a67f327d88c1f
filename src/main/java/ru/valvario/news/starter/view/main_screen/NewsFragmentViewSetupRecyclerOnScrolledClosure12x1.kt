/*
 * Callback passing each item id to visibleItemUpdated on the view model; it behaves exactly like
 * NewsFragmentViewInvalidateStateClosure.
 */
package ru.valvario.news.starter.view.main_screen

import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel

internal class NewsFragmentViewSetupRecyclerOnScrolledClosure12x1(private val viewModel: NewsFragmentViewModel) :
        (String) -> Unit {

    override operator fun invoke(id: String) {
        viewModel.visibleItemUpdated(id)
    }
}
