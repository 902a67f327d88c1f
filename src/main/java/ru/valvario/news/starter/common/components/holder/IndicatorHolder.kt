/*
 * Binds one recycler row for an indicator: its name, optional exchange name, a main value and a
 * coloured, signed change line. A tap on the row asks the adapter listener to open a bottom sheet
 * for the indicator's tag. `bind` uses `IndicatorsUtils` to split indicators into two kinds by
 * tag. Cash tags show `ask` with an up/down arrow and put `bid` in the second text. Other tags
 * hide the arrows, show `value`, and show either the percent or the absolute change next to a
 * separate sign text. Every view is looked up again on each `bind`.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.view.main_screen.ISafeOnClickListener
import ru.valvario.news.starter.view.main_screen.SafeClickListener
import ru.valvario.news.starter.view.main_screen.viewdata.IndicatorViewData

class IndicatorHolder(
    itemView: View,
    private val mainNewsAdapterListener: IMainNewsAdapterListener,
) : RecyclerView.ViewHolder(itemView) {
    fun bind(viewData: IndicatorViewData) {
        with(itemView) {
            val currentIndicator = viewData.indicator

            // Each bind replaces the row's previous listener. The captured `currentIndicator`
            // makes a tap use the tag of the item bound last.
            findViewById<ConstraintLayout>(R.id.baseLayout)!!.setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
                override fun onSafeClick(view: View) {
                    mainNewsAdapterListener.openBottomSheet(itemView, currentIndicator.tag)
                }
            }))

            val indicatorSubName = findViewById<TextView>(R.id.indicatorSubName)!!
            val positiveView = findViewById<ImageView>(R.id.positiveView)!!
            val negativeView = findViewById<ImageView>(R.id.negativeView)!!
            val indicatorSignValueSecond = findViewById<TextView>(R.id.indicatorSignValueSecond)!!
            val indicatorValueSecond = findViewById<TextView>(R.id.indicatorValueSecond)!!

            findViewById<TextView>(R.id.indicatorName)!!.text = currentIndicator.name
            indicatorSubName.text = currentIndicator.exchangeName
            // The sub-name row is hidden when there is no exchange name.
            indicatorSubName.isVisible = currentIndicator.exchangeName != null

            val valueChartChange = currentIndicator.indicatorDataModel.chgPercent
            // For cash tags the arrow views are driven by `chgPercent`, with null treated as 0.0.
            // The first value comes from `ask` instead of `value`.
            val valueFirst: Double? = if (IndicatorsUtils.isCash(currentIndicator.tag)) {
                IndicatorsUtils.toChangeImageView(positiveView, negativeView, valueChartChange ?: 0.0)
                currentIndicator.indicatorDataModel.ask
            } else {
                positiveView.gone()
                negativeView.gone()
                currentIndicator.indicatorDataModel.value
            }
            // A missing first value shows "--" rather than a formatted number.
            findViewById<TextView>(R.id.indicatorValueFirst)!!.text =
                valueFirst?.let { IndicatorsUtils.convertValue(it) } ?: "--"

            val valueSecond: Double?
            val signValueSecond: String
            // For cash tags, `signValueSecond` is the formatted `bid`, while `valueSecond`
            // (`chgAbs`) still decides colour. The separate sign view is hidden.
            if (IndicatorsUtils.isCash(currentIndicator.tag)) {
                valueSecond = currentIndicator.indicatorDataModel.chgAbs
                signValueSecond =
                    IndicatorsUtils.convertAbsChg(currentIndicator.indicatorDataModel.bid)
                indicatorSignValueSecond.visibility = View.GONE
            } else {
                indicatorSignValueSecond.visibility = View.VISIBLE
                // Percentage tags format and colour from `chgPercent`. Others use `chgAbs`.
                if (IndicatorsUtils.isPercentage(currentIndicator.tag)) {
                    valueSecond = currentIndicator.indicatorDataModel.chgPercent
                    signValueSecond = IndicatorsUtils.convertAbsChgPercentage(currentIndicator.indicatorDataModel.chgPercent)
                } else {
                    valueSecond = currentIndicator.indicatorDataModel.chgAbs
                    signValueSecond = IndicatorsUtils.convertAbsChg(currentIndicator.indicatorDataModel.chgAbs)
                }
            }

            // Values within half a hundredth of zero get no sign: 0.004 gives "", 0.005 gives "+",
            // and -0.01 gives "-". A null value clears the sign.
            valueSecond?.let {
                indicatorSignValueSecond.text = when {
                    it >= 0.005 -> "+"
                    it <= -0.005 -> "-"
                    else -> ""
                }
            } ?: kotlin.run {
                indicatorSignValueSecond.text = ""
            }

            // Both texts are coloured from the same value, with null treated as 0.0. The cash flag
            // is passed so the helper can treat cash rows differently.
            IndicatorsUtils.toColorTextView(indicatorValueSecond, valueSecond ?: 0.0, IndicatorsUtils.isCash(currentIndicator.tag))
            IndicatorsUtils.toColorTextView(indicatorSignValueSecond, valueSecond ?: 0.0, IndicatorsUtils.isCash(currentIndicator.tag))

            indicatorValueSecond.text = signValueSecond
        }
    }
}
