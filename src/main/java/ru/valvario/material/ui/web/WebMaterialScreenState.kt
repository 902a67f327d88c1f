/*
 * Immutable screen state that pairs a navigation bar, a loading flag and an optional empty-state
 * model with a Content bundle holding the web view's user agent, navigator, toolbar and callbacks.
 */
package ru.valvario.material.ui.web

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.toolbar.ToolbarModel
import ru.valvario.webview.api.WebViewNavigator

data class WebMaterialScreenState(
    val navigationBar: NavigationBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content
) : ViewModelState {

    /**
     * The callbacks are plain function values, so data-class equality compares them by reference,
     * and a freshly created lambda makes two otherwise equal states unequal.
     */
    data class Content(
        val userAgent: String,
        val navigator: WebViewNavigator,
        val urlInterceptor: (url: String) -> Boolean,
        val onPageVisible: () -> Unit,
        val onError: () -> Unit,
        val toolbar: ToolbarModel
    )
}
