/*
 * Binds the settings footer of the main news list. It shows or hides the subscription offer, moves
 * the offer and notification-switch blocks on tablets, syncs the urgent and important switches,
 * shows an optional newsline announcement and fills the offer texts with a formatted monthly
 * price. Clicks on the offer texts record a metrics path and open the subscription screen through
 * IMainNewsAdapterListener, the Google Play button calls openGooglePlay, and switch toggles go to
 * OnFooterHolderListener. bind must run for each new FooterViewData, and every click and checked
 * listener is set again on each call.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.main_screen.viewdata.FooterViewData

class FooterHolder (
    itemView: View,
    private val mainNewsAdapterListener: IMainNewsAdapterListener,
    private val listener: OnFooterHolderListener
) : RecyclerView.ViewHolder(itemView) {

    private var eventBus: EventBus = EventBus.getDefault()
    /**
     * Hides the subscription block when the user is subscribed or on trial, and on non-tablets
     * that is all it does. On tablets it rewires constraints, where -1 clears a constraint. When
     * subscribed, the offer layout sits between parent start and the guideline with bias 0.8, and
     * the switching layout sits right of the guideline at the top. Otherwise the offer starts at
     * the guideline and the switching layout sits below it, aligned to its start.
     */
    private fun setLayoutParamInSettingLayout(isUserSubscribedOrTrial: Boolean) {
        itemView.findViewById<View>(R.id.subscriptionBlockLayout)!!.visibility =
            if (isUserSubscribedOrTrial) View.GONE else View.VISIBLE
        if (!itemView.context.resources.getBoolean(R.bool.is_tablet)) {
            return
        }

        val layoutParams = itemView.findViewById<View>(R.id.noticeSubscriptionOfferLayout)!!.layoutParams as ConstraintLayout.LayoutParams
        val layoutParamsSwitching = itemView.findViewById<View>(R.id.switchingNotificationLayout)!!.layoutParams as ConstraintLayout.LayoutParams

        if (isUserSubscribedOrTrial) {
            layoutParams.startToEnd = -1
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToStart = R.id.guideline
            layoutParams.horizontalBias = 0.8f
            layoutParamsSwitching.startToStart = -1
            layoutParamsSwitching.topToBottom = -1
            layoutParamsSwitching.startToEnd = R.id.guideline
            layoutParamsSwitching.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParamsSwitching.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParamsSwitching.horizontalBias = 0.2f
        } else {
            layoutParams.startToEnd = R.id.guideline
            layoutParams.startToStart = -1
            layoutParams.endToStart = -1
            layoutParams.horizontalBias = 0.2f
            layoutParamsSwitching.startToStart = R.id.noticeSubscriptionOfferLayout
            layoutParamsSwitching.topToBottom = R.id.noticeSubscriptionOfferLayout
            layoutParamsSwitching.startToEnd = -1
            layoutParamsSwitching.topToTop = -1
            layoutParamsSwitching.endToEnd = -1
            layoutParamsSwitching.horizontalBias = 0.2f
        }
    }
    /**
     * Only the exact currency code "RUB" gets the pluralized ruble string; every other currency,
     * null included, is formatted by StringUtils.toLocalPriceFormat.
     */
    private fun localStylePriceFormat(value: String?, currency: String?, quantity: Int = 1): String {
        return if (currency == "RUB") {
            rubStylePriceFormat(value, quantity)
        } else {
            StringUtils.toLocalPriceFormat(value, currency, quantity)
        }
    }

    private fun rubStylePriceFormat(value: String?, quantity: Int = 1): String {
        val count = value?.toDouble() ?: 1.0
        val result = count * quantity
        val v = DecimalFormat("#.##").format(result)
        return itemView.resources.getQuantityString(R.plurals.currency_rub, result.toInt(), v)
    }
    private fun setupSwitchButton(isUrgent: Boolean, isImportant: Boolean) {
        val stateChanged = isUrgent != itemView.findViewById<SwitchCompat>(R.id.switchUrgent)!!.isChecked ||
                isImportant != itemView.findViewById<SwitchCompat>(R.id.switchImportant)!!.isChecked
        // Listeners are removed before the checked state is set, so restoring the state from view
        // data does not reach OnFooterHolderListener as a user toggle. When nothing differs, the
        // switches are left untouched.
        if (stateChanged) {
            itemView.findViewById<SwitchCompat>(R.id.switchUrgent)!!.setOnCheckedChangeListener(null)
            itemView.findViewById<SwitchCompat>(R.id.switchImportant)!!.setOnCheckedChangeListener(null)
            itemView.findViewById<SwitchCompat>(R.id.switchUrgent)!!.isChecked = isUrgent
            itemView.findViewById<SwitchCompat>(R.id.switchImportant)!!.isChecked = isImportant
        }
        // Both listeners are attached again on every call, whether or not the state changed.
        itemView.findViewById<SwitchCompat>(R.id.switchUrgent)!!.setOnCheckedChangeListener { _, on ->
            listener.onSwitchUrgent(on)
        }
        itemView.findViewById<SwitchCompat>(R.id.switchImportant)!!.setOnCheckedChangeListener { _, on ->
            listener.onSwitchImportant(on)
        }
    }

    fun bind(viewData: FooterViewData) {
        itemView.findViewById<TextView>(R.id.subscribeTitleTextView)!!.setOnClickListener {
            RbcMetrics.markPath("bottomMenu")
            mainNewsAdapterListener.openSubscriptionScreen()
        }
        itemView.findViewById<TextView>(R.id.subscribeTextView)!!.setOnClickListener {
            RbcMetrics.markPath("bottomMenu")
            mainNewsAdapterListener.openSubscriptionScreen()
        }
        setLayoutParamInSettingLayout(viewData.isUserSubscribedOrTrial)
        setupSwitchButton(viewData.isUrgent, viewData.isImportant)
        if (viewData.hasNewslineAnons) {
            itemView.findViewById<View>(R.id.anonsNewsline)!!.visibility = View.VISIBLE
            itemView.findViewById<ImageButton>(R.id.loadGPImageButton)!!.setOnClickListener {
                mainNewsAdapterListener.openGooglePlay()
            }
        } else {
            itemView.findViewById<View>(R.id.anonsNewsline)!!.visibility = View.GONE
        }

        // The price is formatted once with quantity 1 and used in both offer texts below.
        val priceStyle = localStylePriceFormat(viewData.priceSubscriptionPerMonth, viewData.priceCurrency)

        // The lookup goes through the settings and subscriptionBlockLayout subtrees, so only the
        // text view inside that block is matched.
        itemView.findViewById<View>(R.id.settings)!!
            .findViewById<View>(R.id.subscriptionBlockLayout)!!
            .findViewById<TextView>(R.id.titleUpTextView)!!
            .text = String.format(itemView.context.getString(R.string.read_without_advertising_for_day), priceStyle)

        itemView.findViewById<View>(R.id.settings)!!
            .findViewById<View>(R.id.subscriptionBlockLayout)!!
            .findViewById<TextView>(R.id.subscribeTextView)!!
            .text = String.format(itemView.context.getString(R.string.subscribe_without_advertising_message_2), priceStyle)
    }

    /**
     * Receives switch toggles made by the user after bind has synced the switches.
     */
    interface OnFooterHolderListener {
        fun onSwitchUrgent(isChecked: Boolean)
        fun onSwitchImportant(isChecked: Boolean)
    }
}
