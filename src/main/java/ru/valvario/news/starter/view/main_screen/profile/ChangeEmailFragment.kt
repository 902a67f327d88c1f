/*
 * Shows a Compose screen inside a fragment: the fr_composable layout is inflated, its ComposeView
 * is looked up after view creation, and the content is wrapped in RbcNewsTheme and built by a
 * closure object holding this fragment.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R

class ChangeEmailFragment : Fragment(R.layout.fr_composable) {
    /**
     * This is internal so closure classes in this package can read it. SYNCHRONIZED makes the
     * initializer run once, even if several threads touch it first.
     */
    internal val rbcAnalytics: RbcAnalytics by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ChangeEmailFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme(content = ChangeEmailFragmentOnViewCreatedClosure1x1(this@ChangeEmailFragment))
        }
    }
}
