package ru.valvario.articlelist.ui.list

import ru.valvario.articlelist.api.model.Item

/**
 * Handle a click on a news item on the main screen.
 */
internal class MainNewsClickHandler(
    private val viewModel: NewsListViewModel,
) : (Int, Item) -> Unit {
    /**
     * Forwards the click unchanged; the index is passed through as given by the list.
     */
    override fun invoke(index: Int, item: Item) {
        viewModel.onMainNewsClicked(index, item)
    }
}
