/*
 * Inflates the shared fr_composable layout and shows UserSubscriptionFragmentContent in its
 * compose view. It has the same simple name as the fragment in user_subscription, so imports must
 * name the package.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.valvario.news.starter.R

/**
 * The user's subscriptions: its compose view shows UserSubscriptionFragmentContent.
 */
class UserSubscriptionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View = inflater.inflate(R.layout.fr_composable, container, false)
        // The !! throws NullPointerException if the layout has no view with this id.
        view.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            UserSubscriptionFragmentContent()
        }
        return view
    }
}
