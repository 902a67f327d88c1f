/*
 * Binds the paywall block of an article. It asks PurchasesComponent for the products of the
 * service the content requires and shows them as cards in a nested CutHolderPurchasesAdapter. The
 * subscribe button always acts on the product the adapter has selected, and tapping a card
 * relabels the button through the onSubscriptionClick callback. The adapter must therefore exist
 * before the button's text and click handler read its selectedPosition. Every click, and the block
 * being shown, is also reported to RbcAnalytics.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction.NewsBlockCutAllClicked
import ru.valvario.analytics.api.model.EventAction.NewsBlockCutMoreClicked
import ru.valvario.analytics.api.model.EventAction.NewsBlockCutSubscribeClicked
import ru.valvario.analytics.api.model.EventAction.NewsBlockCutSubscriptionClicked
import ru.valvario.analytics.api.model.EventAction.NewsBlockCutViewed
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.article.databinding.ItemBodyCutBinding
import ru.valvario.news.starter.model.news.bodypart.getServiceNick
import ru.valvario.news.starter.view.article.nativeview.CutBlock
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData

/**
 * Keeps nothing between binds: the product list and the current selection live in the adapter that
 * each bind creates.
 */
class CutHolder(
    private val binding: ItemBodyCutBinding,
    private val purchasesComponent: PurchasesComponent,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: CutBlock,
        onAllTariffsClick: () -> Unit,
        onDetailsClick: (SubscriptionViewData) -> Unit,
        onSubscribeClick: (SubscriptionViewData) -> Unit
    ) {
        binding.run {
            val productViewDataList = purchasesComponent.getProductsViewDataByService(
                service = data.rbcServiceRequired
            )
            // The button is disabled for an empty list and enabled otherwise; its click handler below
            // indexes the list directly, so an empty list must never reach a click.
            if (productViewDataList.isEmpty()) {
                btnSubscription.isEnabled = false
            } else {
                btnSubscription.isEnabled = true
            }

            // A missing access-denied reason leaves the text view empty.
            reason.text = data.bodyPart.rbcAccessDeniedReason ?: ""
            image.setImageResource(data.rbcServiceRequired.getServiceNick().getDrawableRes())

            // A new adapter is created on every bind, so a selection made before the holder is
            // rebound is dropped and index 0 is selected again. Each callback passed in runs
            // before its analytics event is reported.
            val adapter = CutHolderPurchasesAdapter(
                productViewDataList,
                onDetailsClick = {
                    onDetailsClick(it)
                    rbcAnalytics.reportEvent(
                        eventAction = NewsBlockCutMoreClicked(
                            productId = it.id
                        )
                    )
                },
                onSubscriptionClick = {
                    btnSubscription.text = StringUtils.getSubscribeButtonText(
                        it.id, binding.root.context, purchasesComponent.gpProducts
                    )
                    rbcAnalytics.reportEvent(
                        eventAction = NewsBlockCutSubscriptionClicked(
                            productId = it.id
                        ))
                }
            )
            purchases.adapter = adapter

            btnAllTariffs.setOnClickListener {
                onAllTariffsClick()
                rbcAnalytics.reportEvent(
                    eventAction = NewsBlockCutAllClicked
                )
            }

            // Right after the adapter is created selectedPosition is 0, so the label is for the
            // first product. For an empty list getOrNull returns null and the button gets null
            // text.
            btnSubscription.text = productViewDataList.getOrNull(adapter.selectedPosition)?.id?.let {
                StringUtils.getSubscribeButtonText(
                    it, itemView.context, purchasesComponent.gpProducts
                )
            }
            // The index is read when the button is clicked, not when it is bound, so the product
            // used is whichever card was tapped last.
            btnSubscription.setOnClickListener {
                productViewDataList[adapter.selectedPosition].let {
                    onSubscribeClick(it)
                    rbcAnalytics.reportEvent(
                        eventAction = NewsBlockCutSubscribeClicked(
                            productId = it.id
                        )
                    )
                }

            }

            // The two links in the agreement text only react to taps once LinkMovementMethod is
            // set on the view.
            textSubscribe.text = purchaseAgreement(binding.root.context)
            textSubscribe.movementMethod = LinkMovementMethod.getInstance()
            // The highlight drawn behind a tapped link is made transparent.
            textSubscribe.highlightColor = Color.Transparent.value.toInt()
            // While the purchases status is WAITING, the offer layout is hidden and the compose
            // view is shown in its place. Any other status does the reverse.
            if (purchasesComponent.status == PurchasesComponent.PurchasesStatus.WAITING) {
                llOffer.visibility = View.GONE
                composeView.visibility = View.VISIBLE
                composeView.setContent {
                    ComposableSingletonsCutHolderKt.lambda2()
                }
            } else {
                llOffer.visibility = View.VISIBLE
                composeView.visibility = View.GONE
            }

            // Reported on every bind, so each time the holder is rebound it counts as another
            // view.
            rbcAnalytics.reportEvent(
                eventAction = NewsBlockCutViewed
            )
        }
    }

    private fun purchaseAgreement(
        context: Context,
    ): SpannableString {
        val result = SpannableString(context.getString(R.string.purchase_agreement))
        val fromDate = context.getString(R.string.purchase_paywall)
        val start = result.indexOf(fromDate, ignoreCase = true)
        val end = start + fromDate.length
        result.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                val url = context.getString(R.string.purchase_paywall_url)
                FragmentNavigator.goToWebPage(url)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second link is placed the same way, using the policy string and its URL.
        val fromDate2 = context.getString(R.string.purchase_politics)
        val start2 = result.indexOf(fromDate2, ignoreCase = true)
        val end2 = start2 + fromDate2.length
        result.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                val url = context.getString(R.string.purchase_politics_url)
                FragmentNavigator.goToWebPage(url)
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return result
    }

}
