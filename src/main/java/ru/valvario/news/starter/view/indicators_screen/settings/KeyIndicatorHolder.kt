/*
 * Binds one key indicator row in two modes. In edit mode it shows an add or delete icon and a drag
 * handle, and it reports taps and drag starts through the callbacks the adapter passes in. In view
 * mode it shows the price and a change line. For cash tags that line holds the bid with an up or
 * down arrow; for other tags it holds a signed absolute change, plus a percentage for percentage
 * tags. Colours dim when the indicator is hidden.
 */
package ru.valvario.news.starter.view.indicators_screen.settings

import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.databinding.ItemKeyIndicatorBinding
import ru.valvario.news.starter.utils.setTint

class KeyIndicatorHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemKeyIndicatorBinding.bind(view)

    /**
     * All the row's state comes from the arguments, so a recycled holder is fully redrawn by each
     * call.
     */
    fun bind(
        indicator: KeyIndicator,
        editing: Boolean,
        canDelete: Boolean,
        dragListener: (KeyIndicatorHolder) -> Unit,
        showCallback: (tag: String, show: Boolean) -> Unit
    ) = with(binding) {
        val context = itemView.context
        // Hidden indicators use the disabled colour for the name and price, and their arrow is
        // tinted with it; shown indicators get a transparent arrow tint.
        val fgColor = if (indicator.show) R.color.general_text_color else R.color.disabled_indicator
        val diffColor = if (indicator.show) android.R.color.transparent else R.color.disabled_indicator
        val primaryColor = ContextCompat.getColor(context, fgColor)
        val secondaryColor = ContextCompat.getColor(context, R.color.indicator_name_source)
        val subtitleColor =
            ContextCompat.getColor(context, if (indicator.show) R.color.indicator_subtitle else R.color.indicator_name_source)
        if (editing) {
            ivAction.visibility = View.VISIBLE
            ivAction.setImageResource(
                if (indicator.show) {
                    // A shown indicator gets an inactive delete icon when the adapter reports that
                    // too few would stay visible.
                    if (canDelete) R.drawable.ic_delete else R.drawable.ic_delete_inactive
                } else {
                    R.drawable.ic_add
                }
            )

            clRoot.setOnClickListener {
                val show = !indicator.show
                // Showing is always reported; hiding is reported only when canDelete is true, so
                // taps on a row that cannot be removed do nothing.
                if (show || (!show && canDelete)) {
                    showCallback(indicator.tag, show)
                }
            }

            flOrder.visibility = View.VISIBLE
            tvPrice.visibility = View.GONE
            tvSubvalue.visibility = View.GONE
            ivDiff.visibility = View.GONE
            flOrder.setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) ==
                    MotionEvent.ACTION_DOWN
                ) {
                    // Drag starts on the press of the handle, not on a long press.
                    dragListener(this@KeyIndicatorHolder)
                }
                // Returning false leaves the touch event unconsumed.
                false
            }
        } else {
            ivAction.visibility = View.GONE
            flOrder.visibility = View.GONE
            tvPrice.visibility = View.VISIBLE
            tvSubvalue.visibility = View.VISIBLE
            // Clears click listeners only; the touch listener set in edit mode stays on flOrder.
            flOrder.setOnClickListener(null)
            clRoot.setOnClickListener(null)

            if (IndicatorsUtils.isCash(indicator.tag)) {
                tvSubvalue.visibility = View.VISIBLE
                tvSubvalue.text = IndicatorsUtils.convertAbsChg(indicator.bid)
            } else {
                tvSubvalue.visibility = View.VISIBLE
                val chgAbs = IndicatorsUtils.convertAbsChg(indicator.chgAbs)
                val chgPercent = indicator.chgPercent
                // A change of 0.005 or more gets "+", and one of -0.005 or less gets "-". For
                // example, 0.004 gets no sign, and a null change also gets none.
                val sign = when {
                    chgPercent == null -> ""
                    chgPercent >= 0.005 -> "+"
                    chgPercent <= -0.005 -> "-"
                    else -> ""
                }
                if (IndicatorsUtils.isPercentage(indicator.tag)) {
                    tvSubvalue.text =
                        "$sign$chgAbs ($sign${IndicatorsUtils.convertAbsChgPercentage(chgPercent)})"
                } else {
                    tvSubvalue.text = "$sign$chgAbs"
                }
            }

            if (IndicatorsUtils.isCash(indicator.tag)) {
                // For cash tags the line shows the bid through convertValue, or "--" when the bid
                // is null, in the larger title size.
                tvSubvalue.text = indicator.bid?.let { IndicatorsUtils.convertValue(it) } ?: "--"
                tvSubvalue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (indicator.show) R.color.general_text_color else R.color.indicator_name_source
                    )
                )
                tvSubvalue.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.indicator_title)
                )
                // The arrow uses strict bounds, so exactly 0.005 shows no arrow. A null change
                // hides it.
                indicator.chgPercent?.let {
                    when {
                        it > 0.005 -> {
                            binding.ivDiff.visibility = View.VISIBLE
                            binding.ivDiff.setImageResource(R.drawable.ic_indicator_up)
                        }
                        it < -0.005 -> {
                            binding.ivDiff.visibility = View.VISIBLE
                            binding.ivDiff.setImageResource(R.drawable.ic_indicator_down)
                        }
                        else -> binding.ivDiff.visibility = View.GONE
                    }
                    binding.ivDiff.setTint(diffColor)
                } ?: run {
                    binding.ivDiff.visibility = View.GONE
                }
            } else {
                binding.ivDiff.visibility = View.GONE
                if (indicator.show) {
                    // A null change is coloured as 0.0.
                    IndicatorsUtils.toColorTextView(binding.tvSubvalue, indicator.chgPercent ?: 0.0, false)
                } else {
                    tvSubvalue.setTextColor(
                        secondaryColor
                    )
                }
                tvSubvalue.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.percent_title)
                )
            }
        }

        // The name, exchange and price lines are filled the same way in both modes.
        tvIndicator.text = IndicatorsUtils.getName(indicator.tag)
        tvIndicator.setTextColor(primaryColor)

        tvSubtitle.text = IndicatorsUtils.getExchangeName(indicator.tag)
        tvSubtitle.setTextColor(subtitleColor)

        // Cash tags show the ask as the price, while others show value; either one falls back to
        // "--" when null.
        val value = if (IndicatorsUtils.isCash(indicator.tag)) indicator.ask else indicator.value
        tvPrice.text = value?.let { IndicatorsUtils.convertValue(it) } ?: "--"
        tvPrice.setTextColor(primaryColor)
    }
}
