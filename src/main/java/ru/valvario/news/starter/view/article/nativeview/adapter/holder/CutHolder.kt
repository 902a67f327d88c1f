/*
 * Holds the cut block of an article, but bind hides it outright whatever block and callbacks it
 * receives. A private helper builds the purchase agreement text. In that text, two phrases read
 * from string resources become underlined links that open web pages through the fragment
 * navigator.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.article.databinding.ItemBodyCutBinding
import ru.valvario.news.starter.view.article.nativeview.CutBlock
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.ui.purchase.SubscriptionViewData
import ru.valvario.webview.api.WebViewUrlRoute

class CutHolder(
    private val binding: ItemBodyCutBinding,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: CutBlock,
        onAllTariffsClick: () -> Unit,
        onDetailsClick: (SubscriptionViewData) -> Unit,
        onSubscribeClick: (SubscriptionViewData) -> Unit,
    ) {
        // The tariff and click callbacks are not attached here. GONE leaves the row with no layout
        // space, so the block takes no room in the list.
        binding.root.visibility = View.GONE
    }

    private fun purchaseAgreement(context: Context): SpannableString {
        val agreement = context.getString(R.string.purchase_agreement)
        val spAgreement = SpannableString(agreement)

        val offerText = context.getString(R.string.purchase_paywall)
        // The search ignores case, so the phrase matches whatever capitals the agreement uses. The
        // phrase must occur in the agreement text, since a start of -1 is not a valid span
        // position.
        val offerIndexStart = spAgreement.indexOf(offerText, 0, true)
        spAgreement.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The URL is read from resources at click time, using the context captured when
                // the text was built.
                FragmentNavigator.navigateTo(WebViewUrlRoute(context.getString(R.string.purchase_paywall_url)))
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, offerIndexStart, offerIndexStart + offerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val paymentsText = context.getString(R.string.purchase_politics)
        // This search starts again at the beginning of the whole agreement and does not depend on
        // where the offer phrase was found.
        val paymentsIndexStart = spAgreement.indexOf(paymentsText, 0, true)
        spAgreement.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                FragmentNavigator.navigateTo(WebViewUrlRoute(context.getString(R.string.purchase_politics_url)))
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, paymentsIndexStart, paymentsIndexStart + paymentsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spAgreement
    }
}
