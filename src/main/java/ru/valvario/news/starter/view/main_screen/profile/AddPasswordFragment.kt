/*
 * Hosts a Compose screen in the fr_composable layout. When the view is created, it first reports
 * that the add-password screen opened. It then fills the ComposeView with themed content, built
 * from a closure that receives this fragment.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R

class AddPasswordFragment : Fragment(R.layout.fr_composable) {

    /**
     * Created on first access under a lock, so the open event here and the save clicks reported
     * from the form share one instance.
     */
    internal val rbcAnalytics: RbcAnalytics by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AddPasswordFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rbcAnalytics.reportEvent(EventAction.SuccessAddPasswordOpened)

        // The non-null assertion throws if the inflated layout has no viewComposable view.
        view.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme(content = AddPasswordFragmentOnViewCreatedClosure1x1(this@AddPasswordFragment))
        }
    }
}
