/*
 * Disposal handle for a DisposableEffect. It unbinds the recent-news view model when the effect is
 * disposed.
 */
package ru.valvario.news.starter.view.recent_news

import androidx.compose.runtime.DisposableEffectResult
import ru.valvario.news.starter.common.viewmodels.RecentViewModel

class RecentContentComposabeRecentContentComposableLambdaInlinedOnDisposeClosure1x1(private val viewModel: RecentViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.unbind()
    }
}
