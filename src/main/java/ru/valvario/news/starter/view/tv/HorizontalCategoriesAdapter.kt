/*
 * Shows a fixed list of TvCategory items as horizontal cards. The item layout id passed in selects
 * one of two binding types: the TV one scales on focus, the other is inflated plainly. Binding
 * loads a cover sized by a dimension resource and routes clicks to showCategoryVideos with the
 * category's id, title, nick and adapter position. The list is set at construction and not changed
 * afterwards.
 */
package ru.valvario.news.starter.view.tv

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemCategoryHorizontalBinding
import ru.valvario.news.starter.databinding.ItemTvCategoryHorizontalBinding
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.common.VideoUtils

class HorizontalCategoriesAdapter(
    private val itemLayout: Int,
    private val categories: List<TvCategory>,
    private val showCategoryVideos: (categoryId: String, categoryTitle: String, categoryNick: String, position: Int) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // Only this exact layout id selects the TV binding; any other value falls through to the
        // plain binding.
        val binding: ViewBinding = if (itemLayout == R.layout.item_tv_category_horizontal) {
            ItemTvCategoryHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Gaining focus scales the card up and losing it scales it back; fillAfter keeps
                // the final scale, so the card stays enlarged while focused.
                root.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        val anim: Animation =
                            AnimationUtils.loadAnimation(v.context, R.anim.scale_in_tv)
                        v.startAnimation(anim)
                        anim.fillAfter = true
                    } else {
                        val anim: Animation =
                            AnimationUtils.loadAnimation(v.context, R.anim.scale_out_tv)
                        v.startAnimation(anim)
                        anim.fillAfter = true
                    }
                }
            }
        } else {
            ItemCategoryHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]

        // The branch follows the binding type chosen in onCreateViewHolder, so that type decides
        // how the cover and click are wired.
        when (holder.binding) {
            is ItemCategoryHorizontalBinding -> {
                // The same dimension resource gives the requested cover width for both binding
                // types.
                val coverWidth =
                    holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.video_categories_horizontal_cover)
                VideoUtils.loadCover(holder.binding.cover, category.horizontalCover(coverWidth))

                // The position is captured at bind time and is the index of the category in
                // categories.
                holder.binding.root.setOnClickListener {
                    showCategoryVideos.invoke(
                        category.id,
                        category.title,
                        category.nick,
                        position
                    )
                }
            }
            is ItemTvCategoryHorizontalBinding -> {
                val coverWidth =
                    holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.video_categories_horizontal_cover)
                VideoUtils.loadCover(holder.binding.cover, category.horizontalCover(coverWidth))

                holder.binding.root.setOnClickListener {
                    showCategoryVideos.invoke(
                        category.id,
                        category.title,
                        category.nick,
                        position
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
