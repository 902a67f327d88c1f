/*
 * Shows TvCategory items as cover cells in a horizontal list. The layout id given at construction
 * picks the cell binding at creation time. On bind, a cover sized from the
 * video_categories_horizontal_cover dimension is loaded, and the cell's click is set to report the
 * category's id, title, nick and position through showCategoryVideos.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.news.starter.databinding.ItemCategoryHorizontalBinding
import ru.valvario.news.starter.databinding.ItemTvCategoryHorizontalBinding
import ru.valvario.news.starter.model.video.TvCategory

class HorizontalCategoriesAdapter(
    private val itemLayout: Int,
    private val categories: List<TvCategory>,
    private val showCategoryVideos: (String, String, String, Int) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CategoryViewHolder {
        // Only the TV layout id is checked, so item_category_horizontal or any unrelated id yields
        // ItemCategoryHorizontalBinding.
        val binding: ViewBinding =
            if (itemLayout == R.layout.item_tv_category_horizontal) ItemTvCategoryHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ) else ItemCategoryHorizontalBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return CategoryViewHolder(binding)
    }

    /**
     * Binds the category at [position] to [holder] and sets its click listener.
     * @param holder - Holder with the views of one category cell
     * @param position - Position of the category in the list
     */
    override fun onBindViewHolder(
        holder: CategoryViewHolder, position: Int
    ) {
        // The position stays below categories.size because RecyclerView asks only for positions
        // under getItemCount.
        val category: TvCategory = categories[position]
        if (holder.binding is ItemCategoryHorizontalBinding) {
            // The pixel size is resolved on every bind and passed to horizontalCover, and
            // VideoUtils.loadCover puts the result into the cover view.
            val dimension =
                holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.video_categories_horizontal_cover)
            VideoUtils.loadCover(holder.binding.cover, category.horizontalCover(dimension))
            // The lambda captures position at bind time, so if items move without a rebind, it
            // reports the old position.
            holder.binding.root.setOnClickListener {
                showCategoryVideos.invoke(category.id,
                    category.title,
                    category.nick,
                    position)
            }
        } else if (holder.binding is ItemTvCategoryHorizontalBinding) {
            val dimension =
                holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.video_categories_horizontal_cover)
            VideoUtils.loadCover(holder.binding.cover, category.horizontalCover(dimension))
            holder.binding.root.setOnClickListener {
                showCategoryVideos.invoke(category.id,
                    category.title,
                    category.nick,
                    position)
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
