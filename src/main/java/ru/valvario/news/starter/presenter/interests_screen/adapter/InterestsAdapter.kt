/*
 * Shows Category rows in a RecyclerView, each with an icon, a name and a subscribe toggle button.
 * ListAdapter diffs submitted lists with CategoriesDiffCallback; onCreateViewHolder inflates
 * item_interest, and onBindViewHolder hands the item at that position to the holder's bindData.
 * bindData loads the icon, styles the button from the subscribed flag and wires two callbacks. The
 * adapter never changes subscribed itself: a button tap only reports the requested value through
 * subscribeChange, and the button's look changes only when bindData runs again.
 */
package ru.valvario.news.starter.presenter.interests_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.news.starter.R
import ru.valvario.article.utils.RoundedCornersTransform
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.databinding.ItemInterestBinding
import ru.valvario.news.starter.view.main_screen.setOnSafeClickListener

class InterestsAdapter(
    val subscribeChange: (String,Boolean) -> Unit,
    private val onCategoryClicked: (Category) -> Unit
) : ListAdapter<Category, InterestsAdapter.InterestsViewHolder>(CategoriesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestsViewHolder {
        return InterestsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_interest, parent, false)
        )
    }

    override fun onBindViewHolder(holder: InterestsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    /**
     * Inner class so bindData can reach the adapter's subscribeChange and onCategoryClicked
     * callbacks.
     */
    inner class InterestsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemInterestBinding.bind(itemView)

        fun bindData(category: Category) {
            with(binding) {
                // Only a non-null smallImage starts a Picasso load. The placeholder shows until it
                // finishes, fit() sizes the image to ivIcon, and corners are rounded by
                // category_icon_radius converted to pixels.
                category.smallImage?.let {
                    Picasso.get()
                        .load(it)
                        .placeholder(R.drawable.category_icon_placeholder)
                        .transform(
                            RoundedCornersTransform(
                                itemView.context.resources.getDimensionPixelOffset(
                                    R.dimen.category_icon_radius
                                )
                            )
                        )
                        .fit()
                        .into(ivIcon)
                }
                txvCategoryName.text = category.category

                // A subscribed category gets the unsubscribe text, the btn_unsubscribe background
                // and green text; otherwise it gets the subscribe text, btn_subscribe and white
                // text.
                val (buttonTextId, backgroundDrawableId, buttonTextColorId) = if (category.subscribed) {
                    Triple(
                        R.string.category_unsubscribe,
                        R.drawable.btn_unsubscribe,
                        R.color.rbc_green_00AA70
                    )
                } else {
                    Triple(
                        R.string.category_subscribe,
                        R.drawable.btn_subscribe,
                        R.color.rbc_white
                    )
                }
                btSubscribe.text = itemView.context.getString(buttonTextId)
                btSubscribe.setBackgroundResource(backgroundDrawableId)
                btSubscribe.setTextColor(
                    ContextCompat.getColor(root.context, buttonTextColorId)
                )

                // Passes the negated flag, so tapping a subscribed category requests false and
                // tapping an unsubscribed one requests true, using the category captured at this
                // bind.
                btSubscribe.setOnSafeClickListener {
                    subscribeChange(category.nick, !category.subscribed)
                }

                root.setOnClickListener {
                    onCategoryClicked(category)
                }
            }
        }
    }
}
