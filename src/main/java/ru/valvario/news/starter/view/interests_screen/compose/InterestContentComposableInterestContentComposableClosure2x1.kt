/*
 * Zero-argument callback that asks the given InterestsViewModel to load all categories whenever it
 * is invoked.
 */
package ru.valvario.news.starter.view.interests_screen.compose

import ru.valvario.news.starter.view.interests_screen.InterestsViewModel

internal class InterestContentComposableInterestContentComposableClosure2x1(
    private val viewModel: InterestsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.getAllCategories()
    }
}
