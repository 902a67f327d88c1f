/*
 * Lists subscription offers as single-choice cards. Selection state lives in the adapter and is
 * shared by every inner holder. A card click stores the new index, redraws the old and new rows
 * through notifyItemChanged and passes the chosen item to onSubscriptionClick. Binding splits a
 * free-trial caption into a highlighted title and the remaining caption, moving the caption's top
 * margin to match.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.valvario.article.R
import ru.valvario.article.databinding.ItemSubscriptionBinding
import ru.valvario.article.utils.convertDpToPixel
import ru.valvario.subscriptions.api.ui.purchase.SubscriptionViewData

class CutHolderPurchasesAdapter(
    val items: List<SubscriptionViewData>,
    val onDetailsClick: (SubscriptionViewData) -> Unit,
    val onSubscriptionClick: (SubscriptionViewData) -> Unit
) : RecyclerView.Adapter<CutHolderPurchasesAdapter.ViewHolder>() {

    /**
     * Row whose highlight must be cleared on the next click. It starts at 0 so it agrees with
     * selectedPosition.
     */
    private var lastSelectedPosition = 0
    /**
     * The first item is highlighted until a click changes it. Only the card click listener writes
     * this value.
     */
    var selectedPosition = 0
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        // bind repeats this check by item equality, so bind's result sets the final background.
        holder.onItemSelect(selectedPosition == position)
        holder.bind(currentItem)
    }

    inner class ViewHolder(val binding: ItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Converted from dp once per holder: 13dp without the free title, 4dp when the free title
         * sits above the caption.
         */
        private val smallTitleNoFreeMargin = 13.convertDpToPixel(binding.root.context)
        private val smallTitleFreeMargin = 4.convertDpToPixel(binding.root.context)
        init {
            // Order matters. lastSelectedPosition must still hold the old row when it is notified,
            // and is updated only afterwards. For example, with 0 selected, tapping row 2 redraws
            // rows 0 and 2, stores 2 and reports items[2].
            binding.layout.setOnClickListener {
                selectedPosition = absoluteAdapterPosition
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                lastSelectedPosition = selectedPosition
                onSubscriptionClick(items[selectedPosition])
            }
        }

        fun bind(subscriptionViewData: SubscriptionViewData) {
            val binding = this.binding
            // Compares items instead of indexes, so any item equal to the selected one is
            // highlighted too.
            onItemSelect(items[selectedPosition] == subscriptionViewData)

            binding.title.text = subscriptionViewData.title

            val freeText = subscriptionViewData.smallTitle
            val forFree = binding.root.context.getString(R.string.for_free)


            // Case-insensitive check for the for_free phrase anywhere in the caption.
            if (freeText.indexOf(forFree, 0, true) != -1) {
                //Split tekst "_бесплатно 14 дней,_ дальше за деньги
                val splited = freeText.split(",")
                if (splited.size == 2) {
                    //trim
                    val remainingText = StringBuffer()
                    // The first part loses every case-insensitive occurrence of the phrase, which
                    // is then appended in lowercase with a trailing comma. For example, "<phrase>
                    // 14 days" becomes "14 days <phrase>," after the trim.
                    remainingText
                        .append(splited[0].replace(forFree, "", true))
                        .append(" ")
                        .append(forFree.lowercase(Locale.getDefault()))
                        .append(",")

                    binding.forFreeTitle.text = remainingText.toString().trim()
                    // The part after the comma keeps its leading space.
                    binding.smallTitle.text = splited[1]
                    binding.smallTitle.margin(smallTitleFreeMargin)
                } else {
                    binding.smallTitle.text = freeText
                    binding.smallTitle.margin(smallTitleNoFreeMargin)
                }
                // Bubble and free title are visible only when the split produced two parts.
                binding.forFreeBubble.isVisible = splited.size == 2
                binding.forFreeTitle.isVisible = splited.size == 2
            } else {
                binding.smallTitle.text = freeText
                binding.smallTitle.margin(smallTitleNoFreeMargin)
                binding.forFreeTitle.isVisible = false
                binding.forFreeBubble.isVisible = false
            }

            // Reassigned on every bind so the details button reports the item currently shown, not
            // an earlier one.
            binding.details.setOnClickListener { onDetailsClick(subscriptionViewData) }
        }

        /**
         * Requires the TextView's parent to be a ConstraintLayout, otherwise the cast throws.
         * setLayoutParams applies the new margin through a layout request.
         */
        private fun TextView.margin(top: Int){
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = top
            this.run {
                setLayoutParams(layoutParams)
            }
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
