/*
 * Shows categories in a horizontal list in one of two item styles, picked by the layout id given
 * to the constructor. The TV style scales items in and out on focus. Both styles load a cover
 * sized from the same dimension and report the category, with its position, on click.
 */
package ru.valvario.tv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.valvario.tv.R
import ru.valvario.tv.databinding.ItemCategoryHorizontalBinding
import ru.valvario.tv.databinding.ItemTvCategoryHorizontalBinding
import ru.valvario.tv.utils.VideoUtils
import ru.valvario.video.api.domain.model.TvCategory

class HorizontalCategoriesAdapter(
    private val itemLayout: Int,
    private val categories: List<TvCategory>,
    private val showCategoryVideos: (String, String, String, Int) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The layout id only selects which binding class to inflate. Any id other than the TV
        // layout gets the plain category binding.
        val binding: ViewBinding = if (itemLayout == R.layout.item_tv_category_horizontal) {
            ItemTvCategoryHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // The listener is attached once, at creation, so it stays with the view across
                // rebinds. It scales the item up on focus and back down on blur, and fillAfter
                // holds the end state.
                root.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        val scaleInAnim = AnimationUtils.loadAnimation(
                            view.context,
                            R.anim.scale_in_tv
                        )
                        view.startAnimation(scaleInAnim)
                        scaleInAnim.fillAfter = true
                    } else {
                        val scaleOutAnim = AnimationUtils.loadAnimation(
                            view.context,
                            R.anim.scale_out_tv
                        )
                        view.startAnimation(scaleOutAnim)
                        scaleOutAnim.fillAfter = true
                    }
                }
            }
        } else {
            ItemCategoryHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        return CategoryViewHolder(
            binding,
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]

        // The two branches do the same work. They are split because the cover field lives on two
        // unrelated binding classes.
        when (holder.binding) {
            is ItemCategoryHorizontalBinding -> {
                // getDimensionPixelSize rounds the dimension to whole pixels, and the result is
                // the width passed to horizontalCover.
                val width = holder.binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.video_categories_horizontal_cover
                )
                VideoUtils.loadCover(holder.binding.cover, category.horizontalCover(width))
                holder.binding.root.setOnClickListener {
                    // The position is captured at bind time, and category.nick fills the third
                    // argument.
                    showCategoryVideos(
                        category.id,
                        category.title,
                        category.nick,
                        position
                    )
                }
            }

            is ItemTvCategoryHorizontalBinding -> {
                val width = holder.binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.video_categories_horizontal_cover
                )
                VideoUtils.loadCover(holder.binding.cover, category.horizontalCover(width))
                holder.binding.root.setOnClickListener {
                    showCategoryVideos(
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
        // An empty category list gives 0 items, so no holder is created or bound.
        return categories.size
    }
}
