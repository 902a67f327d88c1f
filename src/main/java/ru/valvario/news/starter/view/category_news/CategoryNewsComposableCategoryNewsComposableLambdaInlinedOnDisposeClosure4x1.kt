/*
 * Cleanup result for a disposable effect. When disposed, it puts the status bar back to the
 * default color, with dark icons when isDarkIcons is false, and then unbinds the view model.
 */
package ru.valvario.news.starter.view.category_news

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel

class CategoryNewsComposableCategoryNewsComposableLambdaInlinedOnDisposeClosure4x1(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color,
    private val isDarkIcons: Boolean,
    private val viewModel: CategoryNewsViewModel
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarColor(defaultStatusBarColor, !isDarkIcons)
        viewModel.unbind()
    }
}
