/*
 * Wraps FavoritesViewModel.refresh as the no-argument callback for the swipe-to-refresh gesture.
 */
package ru.valvario.news.starter.view.favorites.compose

import ru.valvario.news.starter.view.favorites.FavoritesViewModel

internal class FavoritesRefreshAction(private val viewModel: FavoritesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
