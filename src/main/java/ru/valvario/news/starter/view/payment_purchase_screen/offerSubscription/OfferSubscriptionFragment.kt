/*
 * Shows a subscription offer with a legal-terms checkbox, a buy button and current and old prices.
 * Dagger injects the presenter in onAttach. The view is bound to the presenter in onViewCreated
 * and unbound in onDestroyView. Each onResume calls presenter.start, which calls back into
 * setPrice. A buy click asks the presenter for an IntentSender and launches it through the host
 * activity with REQUEST_CODE_BUY. If there is no sender, it reveals the problem panel instead.
 * Every view getter calls requireView, so the getters work only while the view exists.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcMetrics

open class OfferSubscriptionFragment : Fragment(), OfferSubscriptionContract.View {

    @Inject
    lateinit var presenter: OfferSubscriptionContract.Presenter

    /**
     * Each access runs findViewById again on requireView(), so it throws if called before
     * onCreateView or after onDestroyView.
     */
    protected val legalInfoAgreeChBox: CheckBox get() = requireView().findViewById(R.id.legalInfoAgreeChBox)!!
    protected val problemId: View get() = requireView().findViewById(R.id.problemId)!!
    private val buyButton: Button get() = requireView().findViewById(R.id.buyButton)!!
    private val subscribeLegalInfo: TextView get() = requireView().findViewById(R.id.subscribeLegalInfo)!!
    private val priceTextView: TextView get() = requireView().findViewById(R.id.priceTextView)!!
    private val oldPriceTextView: TextView get() = requireView().findViewById(R.id.oldPriceTextView)!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_offer_subscription, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter's reference so it does not call setPrice on a destroyed view.
        presenter.unbindView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the prices are recomputed each time the screen comes back to
        // the foreground.
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)

        legalInfoAgreeChBox.setOnCheckedChangeListener { _, b ->
            buyButton.isEnabled = b
        }

        buyButton.setOnClickListener {
            // If the terms are not accepted, the checkbox is flagged and no purchase starts.
            if (!legalInfoAgreeChBox.isChecked) {
                with(legalInfoAgreeChBox) {
                    error = ""
                }
            } else {
                with(legalInfoAgreeChBox) {
                    error = null
                }
                // A null result means the presenter has no purchase intent to launch.
                val sender = presenter.buy()
                if (sender != null) {
                    // The activity starts the sender, so the result goes to the activity's
                    // onActivityResult under REQUEST_CODE_BUY, not to this fragment.
                    activity?.startIntentSenderForResult(sender, REQUEST_CODE_BUY, Intent(), 0, 0, 0, null)
                } else {
                    problemId.apply {
                        visibility = View.VISIBLE
                        findViewById<TextView>(R.id.titleUpTextView)!!.text = getString(R.string.subscription_problem_title)
                        findViewById<TextView>(R.id.subTitleUpTextView)!!.text = getString(R.string.subscription_problem_message)
                    }
                }
            }
            // Reported on every click, whether the purchase starts, is blocked by the checkbox, or
            // fails.
            RbcMetrics.reportEvent("subscriptionClickBuy")
        }
        // The button is enabled directly because setting isChecked only fires the listener when
        // the state actually changes.
        buyButton.isEnabled = true
        legalInfoAgreeChBox.isChecked = true
        // Without a movement method, links in the legal text would not respond to taps.
        subscribeLegalInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setPrice(price: String, largePrice: String, largePriceIsVisible: Boolean) {
        priceTextView.text = price
        // When the flag is false the old price is set to GONE, so it takes no layout space.
        if (largePriceIsVisible) {
            oldPriceTextView.text = largePrice
            oldPriceTextView.visibility = View.VISIBLE
        } else {
            oldPriceTextView.visibility = View.GONE
        }
    }

    companion object {
        const val REQUEST_CODE_BUY = 1234
    }


}
