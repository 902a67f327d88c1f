/*
 * Lists the subscription products as selectable cards inside the paywall block. The adapter tracks
 * one selected index, which CutHolder reads for its subscribe button. Tapping a card moves the
 * selection, rebinds the old and new rows so their borders change, and passes the product to
 * onSubscriptionClick. When binding a card, the small title is split into a "free" bubble and the
 * remaining text when it names a free period.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemSubscriptionBinding
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData
import android.widget.TextView

class CutHolderPurchasesAdapter(
    val items: List<SubscriptionViewData>,
    val onDetailsClick: (SubscriptionViewData) -> Unit,
    val onSubscriptionClick: (SubscriptionViewData) -> Unit
) : RecyclerView.Adapter<CutHolderPurchasesAdapter.ViewHolder>() {

    /**
     * CutHolder can read this index but only a card click can change it. It starts at 0, so the
     * first card is selected before any tap.
     */
    var selectedPosition: Int = 0
        private set
    /**
     * Remembers the previously highlighted row so that its border can be reset when another card
     * is tapped.
     */
    private var lastSelectedPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with (holder) {
            // Sets the border by position first; bind then checks again by comparing items.
            onItemSelect(selectedPosition == position)
            bind(items[position])
        }
    }

    inner class ViewHolder(val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val smallTitleNoFreeMargin = convertDpToPixel(13, binding.root.context)
        private val smallTitleFreeMargin = convertDpToPixel(4, binding.root.context)

        init {
            // The click updates the selection, then notifies the old row and the new one so both
            // redraw their borders. Tapping the already selected card notifies the same row twice.
            binding.layout.setOnClickListener {
                selectedPosition = absoluteAdapterPosition
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                lastSelectedPosition = selectedPosition
                onSubscriptionClick(items[selectedPosition])
            }
        }

        fun bind(
            subscriptionViewData: SubscriptionViewData
        ) {
            // The comparison is by equality rather than by index, so every item equal to the
            // selected one also gets the green border.
            onItemSelect(items[selectedPosition] == subscriptionViewData)
            with(binding) {
                title.text = subscriptionViewData.title
                val smallTitle = subscriptionViewData.smallTitle
                val forFreeText = binding.root.context.getString(R.string.for_free)
                // For example, with a free string of "free" and the small title "Free 7 days, then
                // 299 a month", the split gives two parts. The bubble gets "7 days free," and the
                // small title gets " then 299 a month" with the 4dp top margin.
                if (smallTitle.indexOf(forFreeText, ignoreCase = true) != -1) {
                    // "<free text> <period>,<rest>": the free period goes to the bubble, the rest below it
                    val split = smallTitle.split(",")
                    // With no comma or more than one, the whole text stays in smallTitle and the
                    // free bubble is hidden.
                    if (split.size == 2) {
                        val str = buildString {
                            append(split[0].replace(forFreeText, "", true))
                            append(" ")
                            append(forFreeText.lowercase(Locale.getDefault()))
                            append(",")
                        }
                        forFreeTitle.text = str.trim()
                        binding.smallTitle.text = split[1]
                        binding.smallTitle.margin(smallTitleFreeMargin)
                    } else {
                        binding.smallTitle.text = smallTitle
                        binding.smallTitle.margin(smallTitleNoFreeMargin)
                    }
                    forFreeBubble.visibility = if (split.size == 2) View.VISIBLE else View.GONE
                    forFreeTitle.visibility = if (split.size == 2) View.VISIBLE else View.GONE
                } else {
                    binding.smallTitle.text = smallTitle
                    binding.smallTitle.margin(smallTitleNoFreeMargin)
                    forFreeTitle.visibility = View.GONE
                    forFreeBubble.visibility = View.GONE
                }
                details.setOnClickListener {
                    onDetailsClick(subscriptionViewData)
                }
            }
        }

        /**
         * Sets the top margin in pixels. The cast requires the TextView to sit directly in a
         * ConstraintLayout, and setting layoutParams again makes the view apply the new margin.
         */
        private fun TextView.margin(int: Int) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = int
            layoutParams = params
        }

        /**
         * The green bordered background marks the selected card, and the plain border marks every
         * other card.
         */
        fun onItemSelect(isSelect: Boolean) {
            with(binding) {
                if (isSelect) {
                    layout.setBackgroundResource(R.drawable.button_green_border_rounded)
                } else {
                    layout.setBackgroundResource(R.drawable.button_border_rounded)
                }
            }
        }

    }

}
