/*
 * Shows a Compose screen inside the fr_composable layout: after the view is created, it finds the
 * ComposeView and renders the app theme around a content closure that receives this fragment,
 * which gives that closure access to the analytics below.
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

class ChangePasswordFragment : Fragment(R.layout.fr_composable) {
    /**
     * Created only once, on first read, under a lock.
     */
    val rbcAnalytics: RbcAnalytics by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ChangePasswordFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme(
                content = ChangePasswordFragmentOnViewCreatedClosure1x1(this@ChangePasswordFragment)
            )
        }
    }
}
