/*
 * Lists subscription tariffs as selectable cards, with one card selected at a time and highlighted
 * by a green bordered background. Selection state lives in the adapter. A card click records its
 * position, redraws the old and new rows and reports the tariff. Each bind redraws the highlight
 * and lays out the promo line, moving a free-period phrase into a separate bubble when one is
 * present. A details button reports the tariff through its own callback.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemSubscriptionBinding
import ru.valvario.subscriptions.api.ui.purchase.SubscriptionViewData

class CutHolderPurchasesAdapter(
    val items: List<SubscriptionViewData>,
    val onDetailsClick: (SubscriptionViewData) -> Unit,
    val onSubscriptionClick: (SubscriptionViewData) -> Unit
) :
    RecyclerView.Adapter<CutHolderPurchasesAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first tariff shows as selected before any click. It can be read from
     * outside but changes only on a card click.
     */
    var selectedPosition = 0
        private set
    /**
     * Remembers the previously highlighted row, so a click can redraw that row without the
     * highlight.
     */
    private var lastSelectedPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        ViewHolder(
            ItemSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind repeats the highlight check by comparing items, so its result replaces the one set
        // here.
        holder.onItemSelect(selectedPosition == position)
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: ItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {

        private val smallTitleNoFreeMargin = convertDpToPixel(13, binding.root.context)
        private val smallTitleFreeMargin = convertDpToPixel(4, binding.root.context)

        init {
            binding.layout.setOnClickListener {
                // Both rows are redrawn. For example, selecting row 2 after row 0 refreshes rows 0
                // and 2, and row 2 becomes the remembered row.
                selectedPosition = absoluteAdapterPosition
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                lastSelectedPosition = selectedPosition
                onSubscriptionClick(items[selectedPosition])
            }
        }

        fun bind(subscriptionViewData: SubscriptionViewData) {
            onItemSelect(items[selectedPosition] == subscriptionViewData)
            binding.title.setText(subscriptionViewData.title)
            val promoText = subscriptionViewData.smallTitle
            val forFree = binding.root.context.getString(R.string.for_free)
            // The search ignores case, so a capitalised free phrase still matches.
            val freeIndex = promoText.indexOf(forFree, 0, true)
            if (freeIndex != -1) {
                val listText = promoText.split(",")
                // The split is used only when there is exactly one comma. Otherwise the whole
                // promo text stays on one line with the wider top margin.
                if (listText.size == 2) {
                    // Drops the free phrase, ignoring case, and appends it lowercased after the
                    // rest; e.g. "Free 7 days, then 99" becomes "7 days free," with "then 99" below.
                    binding.forFreeTitle.text = StringBuffer()
                        .append(listText[0].replace(forFree, "", true)).append(" ")
                        .append(forFree.lowercase(Locale.getDefault())).append(",").trim()
                    // The part after the comma keeps its leading space.
                    binding.smallTitle.text = listText[1]
                    // The smaller 4 dp top margin is used while the bubble is shown; 13 dp is used
                    // otherwise.
                    binding.smallTitle.margin(smallTitleFreeMargin)
                } else {
                    binding.smallTitle.text = promoText
                    binding.smallTitle.margin(smallTitleNoFreeMargin)
                }
                binding.forFreeBubble.visibility = if (listText.size == 2) View.VISIBLE else View.GONE
                binding.forFreeTitle.visibility = if (listText.size == 2) View.VISIBLE else View.GONE
            } else {
                binding.smallTitle.text = promoText
                binding.smallTitle.margin(smallTitleNoFreeMargin)
                binding.forFreeTitle.visibility = View.GONE
                binding.forFreeBubble.visibility = View.GONE
            }
            binding.details.setOnClickListener { onDetailsClick(subscriptionViewData) }
        }

        private fun TextView.margin(margin: Int) {
            // Assumes the TextView sits in a ConstraintLayout. Reassigning layoutParams makes the
            // view lay out again with the new margin.
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = margin
            this.layoutParams = layoutParams
        }

        fun onItemSelect(isSelect: Boolean) {
            if (isSelect) {
                binding.layout.setBackgroundResource(R.drawable.button_green_border_rounded)
            } else {
                binding.layout.setBackgroundResource(R.drawable.button_border_rounded)
            }
        }
    }

}
