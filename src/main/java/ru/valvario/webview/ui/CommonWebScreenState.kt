/*
 * Holds the web screen's immutable UI state: navigation bar, loading flag, optional empty state
 * and web view setup.
 */
package ru.valvario.webview.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.webview.api.WebViewNavigator

data class CommonWebScreenState(
    val navigationBar: NavigationBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content
) : ViewModelState {
    /**
     * Data class equality compares these lambdas by reference, so passing new lambda instances
     * makes otherwise identical states unequal.
     */
    data class Content(
        val userAgent: String,
        val navigator: WebViewNavigator,
        val urlInterceptor: (String) -> Boolean,
        val onPageVisible: () -> Unit,
        val onError: () -> Unit,
    )
}
