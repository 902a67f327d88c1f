/*
 * Hosts the recent-news Compose screen inside a fragment. The layout's ComposeView receives the
 * themed content, and each time the fragment stops it sends a fragment result that a registered
 * listener can react to.
 */
package ru.valvario.news.starter.view.recent_news

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R

/**
 * Applies safe-drawing insets so the screen content stays clear of system bars and cutouts.
 */
internal val recentComposeLambda1: @Composable () -> Unit = { RecentContentComposable(Modifier.safeDrawingPadding()) }

/**
 * Both lambdas are top-level values, so each setContent call reuses the same instances.
 */
private val recentComposeLambda2: @Composable () -> Unit = { RbcNewsTheme(content = recentComposeLambda1) }

class RecentComposeFragment : Fragment(R.layout.fr_composable) {

    companion object {
        const val FINISH_RECENT_KEY = "FINISH_RECENT_KEY"
        const val FINISH_RECENT_RESULT = "FINISH_RECENT"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if fr_composable has no view with id viewComposable.
        view.findViewById<ComposeView>(R.id.viewComposable)!!.setContent(content = recentComposeLambda2)
    }

    override fun onStop() {
        // The request key is FINISH_RECENT_RESULT and the bundle flag is stored under
        // FINISH_RECENT_KEY. It is sent before super.onStop on every stop, not only when the
        // screen closes.
        setFragmentResult(FINISH_RECENT_RESULT, bundleOf(FINISH_RECENT_KEY to true))
        super.onStop()
    }
}
