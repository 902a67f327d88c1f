/*
 * A suspending wrapper that asks the screen content to load more items.
 */
package ru.valvario.articlelist.ui.category

internal suspend fun loadMoreAction(content: CategoryScreenState.Content) {
    content.onLoadMore()
}
