/*
 * Exposes the view model's reportException as an (Exception) -> Unit callback by delegating invoke
 * to the bound reference.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure4x3x6x5(
    private val viewModel: NewsListViewModel
) : (Exception) -> Unit by viewModel::reportException
