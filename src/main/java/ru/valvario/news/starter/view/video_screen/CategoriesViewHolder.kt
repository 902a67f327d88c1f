/*
 * Binds a channels row into a horizontal list, taking its cells from HorizontalCategoriesAdapter
 * and reporting cell clicks through showCategoryVideos. The binding type picks the variant. The TV
 * binding treats categories as a TvRecyclerView and plays scale animations as selection moves
 * between cells. In the last row of the outer adapter, it also lets focus leave only upwards. The
 * other binding shows an all button tied to showAllChannelsListener. The class is marked
 * deprecated.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.owen.tvrecyclerview.widget.TvRecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemCategoriesHorizontalBinding
import ru.valvario.news.starter.databinding.ItemTvCategoriesHorizontalBinding

@Deprecated("Удалить после тестирования раздела Video")
class CategoriesViewHolder (
    private val binding: ViewBinding,
    private val showAllChannelsListener: () -> Unit,
    private val showCategoryVideos: (String, String, String, Int) -> Unit
) : VideosViewHolder(binding.root) {

    fun bind(tvCategories: TvCategories) {
        if (binding is ItemTvCategoriesHorizontalBinding) {
            // in the last row keep focus from leaving the list except upwards
            if (bindingAdapter != null && bindingAdapterPosition + 1 == bindingAdapter!!.itemCount) {
                (binding.categories as TvRecyclerView).setOnInBorderKeyEventListener { direction, _ ->
                    when(direction) {
                        // False lets the up key move focus out of the list, while true consumes
                        // the key for every other border direction.
                        View.FOCUS_UP -> false
                        else -> true
                    }
                }
            }
            (binding.categories as TvRecyclerView).setOnItemListener(object : TvRecyclerView.OnItemListener {
                // Runs for the cell losing selection and plays scale_out_tv on it; fillAfter keeps
                // the animation's final frame once it ends.
                override fun onItemPreSelected(
                    parent: TvRecyclerView, itemView: View, position: Int
                ) {
                    val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_out_tv)
                    itemView.startAnimation(anim)
                    anim.fillAfter = true
                }

                // Runs for the newly selected cell and plays scale_in_tv on it, again keeping the
                // final frame through fillAfter.
                override fun onItemSelected(
                    parent: TvRecyclerView, itemView: View, position: Int
                ) {
                    val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_in_tv)
                    itemView.startAnimation(anim)
                    anim.fillAfter = true
                }

                // Left empty, since each cell's own click listener set in
                // HorizontalCategoriesAdapter reports the click.
                override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {}
            })
            binding.sectionTitle.text =
                binding.root.resources.getString(R.string.channels)
            binding.categories.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            // The layout id tells the adapter which cell binding to inflate, here the TV one.
            val adapter = HorizontalCategoriesAdapter(
                R.layout.item_tv_category_horizontal,
                tvCategories.categories,
                showCategoryVideos
            )
            binding.categories.adapter = adapter
        } else if (binding is ItemCategoriesHorizontalBinding) {
            binding.all.visibility = View.VISIBLE
            binding.all.setOnClickListener { showAllChannelsListener.invoke() }
            binding.sectionTitle.text =
                binding.root.resources.getString(R.string.channels)
            binding.categories.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            val adapter = HorizontalCategoriesAdapter(
                R.layout.item_category_horizontal,
                tvCategories.categories,
                showCategoryVideos
            )
            binding.categories.adapter = adapter
        }
    }

}
