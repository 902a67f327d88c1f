/*
 * Reuses the offer screen but opens with the problem panel already visible, showing
 * payment-problem texts. Buying and pricing are inherited unchanged.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ru.valvario.news.starter.R

class OfferSubscriptionProblemFragment : OfferSubscriptionFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        problemId.apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.titleUpTextView)!!.text = getString(R.string.payment_problem_title)
            findViewById<TextView>(R.id.subTitleUpTextView)!!.text = getString(R.string.payment_error_info)
        }
        // Rechecks the terms box after the parent's setup so the buy button stays enabled.
        legalInfoAgreeChBox.isChecked = true

    }

}
