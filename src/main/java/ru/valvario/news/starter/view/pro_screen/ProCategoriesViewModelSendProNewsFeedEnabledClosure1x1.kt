/*
 * Runs as a suspend function of a coroutine scope and returns the result of the repository's
 * isDefaultChannelsState check.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.CoroutineScope

internal class ProCategoriesViewModelSendProNewsFeedEnabledClosure1x1(
    private val viewModel: ProCategoriesViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.repository.isDefaultChannelsState()

}
