/*
 * Runs as a suspending block that collects the view model's tab bar state until the surrounding
 * coroutine is cancelled.
 */
package ru.valvario.news.starter.view.main_screen

import kotlinx.coroutines.CoroutineScope

internal class MainFragmentInitNavigationBarClosure1x1(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.tabBarState.collect(MainFragmentInitNavigationBarClosure1x1x1(fragment))
    }
}
