/*
 * When the effect leaves composition, restores the status bar icon darkness captured in
 * isDarkIcons and then unbinds the view model.
 */
package ru.valvario.articlelist.ui.category.compose

import androidx.compose.runtime.DisposableEffectResult
import ru.valvario.articlelist.ui.category.CategoryNewsViewModel
import ru.valvario.core.utils.SystemUiController

internal class CategoryNewsComposableCategoryNewsComposableLambdaLambdaInlinedOnDisposeClosure5x4x1(
    private val systemUiController: SystemUiController,
    private val isDarkIcons: Boolean,
    private val viewModel: CategoryNewsViewModel,
) : DisposableEffectResult {

    override fun dispose() {
        // Undoes the light icons forced while content was shown.
        systemUiController.setStatusBarIconDark(isDarkIcons)
        viewModel.unbind()
    }
}
