/*
 * Turns the view model's refresh into a plain no-argument callback by delegating invoke to the
 * bound method reference.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure4x2(
    private val viewModel: NewsListViewModel
) : () -> Unit by viewModel::refresh
