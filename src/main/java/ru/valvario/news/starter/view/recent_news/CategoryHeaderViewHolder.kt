/*
 * Binds one category into the header layout: image, title, description, subscribe label and
 * background color. The click listener captures the bound category, so each click requests the
 * opposite of its subscribed flag. The adapter must rebind, for example through setSubscribed,
 * before the label and the next toggle change.
 */
package ru.valvario.news.starter.view.recent_news

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.news.starter.R
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.databinding.ItemCategoryHeaderBinding

class CategoryHeaderViewHolder(
    view: View,
    private val subscribedChangeListener: (categoryId: String, subscribed: Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemCategoryHeaderBinding.bind(view)

    fun bind(category: Category) {
        // With no bigImage nothing loads, so a recycled view keeps any earlier image.
        category.bigImage?.let {
            Picasso.get().load(it).into(binding.ivCategoryImage)
        }
        binding.tvCategoryTitle.text = category.category
        binding.tvCategoryDescription.text = category.description
        binding.btnSubscribe.setText(
            if (category.subscribed)
                R.string.category_your_subscribed
            else
                R.string.category_subscribe
        )
        binding.clContainer.setBackgroundColor(category.backgroundColor)
        binding.btnSubscribe.setOnClickListener {
            subscribedChangeListener(category.nick, !category.subscribed)
        }
    }
}
