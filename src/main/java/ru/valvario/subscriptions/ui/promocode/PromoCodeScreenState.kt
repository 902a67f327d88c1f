/*
 * Immutable state for a promo-code screen pairing a navigation bar, loading flag and optional
 * empty state with web view settings.
 */
package ru.valvario.subscriptions.ui.promocode

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.webview.api.WebViewNavigator

/**
 * Only emptyState is nullable; content is required in every state.
 */
data class PromoCodeScreenState(
    val navigationBar: NavigationBarModel,
    val isLoading: Boolean,
    val emptyState: EmptyStateModel?,
    val content: Content
) : ViewModelState {
    /**
     * Web view settings: user agent, navigator, a Boolean check on URL strings, and page-visible
     * and error callbacks.
     */
    data class Content(
        val userAgent: String,
        val navigator: WebViewNavigator,
        val urlInterceptor: (String) -> Boolean,
        val onPageVisible: () -> Unit,
        val onError: () -> Unit
    )
}
