/*
 * Binds the paywall block of a native article. bind collapses the row with GONE, so the block
 * takes no space and none of its callbacks is wired. The class also holds a builder for the
 * purchase agreement text that turns two phrases into underlined links. Each link navigates
 * through the injected Router to a WebViewUrlRoute.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.article.R
import ru.valvario.article.databinding.ItemBodyCutBinding
import ru.valvario.article.ui.nativeview.model.CutBlock
import ru.valvario.core.navigation.Router
import ru.valvario.subscriptions.api.ui.purchase.SubscriptionViewData
import ru.valvario.webview.api.WebViewUrlRoute

class CutHolder(
    private val binding: ItemBodyCutBinding, private val router: Router
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: CutBlock,
        onAllTariffsClick: () -> Unit,
        onDetailsClick: (SubscriptionViewData) -> Unit,
        onSubscribeClick: (SubscriptionViewData) -> Unit
    ) {
        // The data and all three click callbacks are ignored; the only effect is hiding the row.
        binding.root.visibility = View.GONE
    }

    /**
     * Each link phrase must occur in the purchase_agreement text. Otherwise indexOf returns -1 and
     * setSpan is given a negative start, which it rejects with an exception.
     */
    private fun purchaseAgreement(context: Context): SpannableString {
        val spanElement =
            SpannableString(
                context.getString(R.string.purchase_agreement)
            )

        //1st part
        val clickableLongPurchasePart =
            context.getString(R.string.purchase_paywall)
        // The search ignores case and takes the first occurrence only.
        val purchaseFirstIndex = spanElement.indexOf(
            clickableLongPurchasePart, 0,
            true
        )
        // The end index is exclusive. For example, a phrase starting at 12 with length 7 spans 12
        // to 19.
        val purchaseLastIndex = purchaseFirstIndex + clickableLongPurchasePart.length
        // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted right at either edge is not part of
        // the link.
        spanElement.setSpan(object : ClickableSpan() {
            // Turns on the underline; the other paint settings are left as they are.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                router.navigateTo(WebViewUrlRoute("https://www.news-portal.example/legal"))
            }
        }, purchaseFirstIndex, purchaseLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //2nd part
        val clickableLongTermsPart =
            context.getString(R.string.purchase_politics)
        // Searched again from index 0, independent of where the first phrase was found.
        val termsFirstIndex = spanElement.indexOf(
            clickableLongTermsPart, 0,
            true
        )
        val termsLastIndex = termsFirstIndex + clickableLongTermsPart.length
        spanElement.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                router.navigateTo(WebViewUrlRoute("https://www.news-portal.example/confidential"))
            }
        }, termsFirstIndex, termsLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        return spanElement
    }
}
