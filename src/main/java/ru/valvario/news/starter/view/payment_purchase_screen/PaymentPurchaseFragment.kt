/*
 * Hosts a Compose-based subscription purchase screen inside a classic Fragment view. Callers build
 * it with newInstance, which stores three launch values in the arguments Bundle. onCreateView
 * inflates a layout holding a ComposeView and renders the themed content bound to the shared view
 * model. onViewCreated then reads those arguments back and passes them to viewModel.init, so the
 * composable is already attached when initialisation runs. Back presses go through
 * FragmentNavigator.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.core.navigation.refactor.IFragmentBack
import ru.valvario.news.starter.view.payment_purchase_screen.compose.PaymentPurchaseContentComposable

class PaymentPurchaseFragment : Fragment(), IFragmentBack {

    /**
     * Resolved lazily by Koin on first access and scoped to this fragment, so it survives view
     * recreation while init is called again from onViewCreated.
     */
    private val viewModel by viewModel<PaymentPurchaseViewModel>()

    companion object {
        private const val SUBSCRIPTION_PURCHASE_ERROR = "subscription_purchase_error"
        private const val SUBSCRIPTION_WAITING_UPDATE = "subscription_waiting_update"
        private const val SUBSCRIPTION_SELECTED_PLAN = "subscription_selected_plan"

        // A null selectedPlan is stored as-is and later read back as an empty string.
        fun newInstance(isPurchaseError: Boolean, isWaitingUpdateSubscription: Boolean,
                        selectedPlan: String?): PaymentPurchaseFragment {
            val fragment = PaymentPurchaseFragment()
            val args = Bundle()
            args.putBoolean(SUBSCRIPTION_PURCHASE_ERROR, isPurchaseError)
            args.putBoolean(SUBSCRIPTION_WAITING_UPDATE, isWaitingUpdateSubscription)
            args.putString(SUBSCRIPTION_SELECTED_PLAN, selectedPlan)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View  {
        val view = inflater.inflate(R.layout.fr_composable, container, false)

        // The double-bang makes a layout without viewComposable fail immediately with a
        // NullPointerException.
        val composeView = view.findViewById<ComposeView>(R.id.viewComposable)!!

        composeView.setContent {
            RbcNewsTheme {
                PaymentPurchaseContentComposable(viewModel)
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment was created without arguments, init still runs, with false, false and an
        // empty plan.
        arguments?.let {
            val isPurchaseError = it.getBoolean(SUBSCRIPTION_PURCHASE_ERROR)
            val isWaitingUpdateSubscription = it.getBoolean(SUBSCRIPTION_WAITING_UPDATE)
            // Converts a missing or null plan to an empty string, because init takes a non-null
            // value.
            val selectedPlan = it.getString(SUBSCRIPTION_SELECTED_PLAN).orEmpty()

            viewModel.init(isPurchaseError, isWaitingUpdateSubscription, selectedPlan)
        } ?: viewModel.init(false, false, "")
    }

    /**
     * Passes false to FragmentNavigator.goBack on every back press.
     */
    override fun onBack() {
        FragmentNavigator.goBack(false)
    }
}
