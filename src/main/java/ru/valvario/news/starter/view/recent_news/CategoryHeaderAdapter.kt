/*
 * Single-row adapter that shows a skeleton placeholder until a category arrives, then the category
 * header. The view type comes from the showSkeleton flag, and each setter replaces the state and
 * then refreshes position 0. Subscription clicks go straight to the holder, which reports them
 * through the constructor callback.
 */
package ru.valvario.news.starter.view.recent_news

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.utils.inflate

class CategoryHeaderAdapter(
    private val subscribedChangeListener: (categoryId: String, subscribed: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var category: Category? = null
    private var showSkeleton = true

    override fun getItemViewType(position: Int): Int {
        if (showSkeleton)
            return TYPE_SKELETON
        return TYPE_CATEGORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SKELETON -> {
                val view = parent.inflate(R.layout.item_category_top_skeleton)
                SkeletonSimpleHolder(view)
            }
            TYPE_CATEGORY -> {
                val view = parent.inflate(R.layout.item_category_header)
                CategoryHeaderViewHolder(view, subscribedChangeListener)
            }
            else -> throw RuntimeException("Unknown type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A skeleton holder or a missing category leaves the row as it was inflated.
        if (holder is CategoryHeaderViewHolder && category != null) {
            holder.bind(category!!)
        }
    }

    override fun getItemCount(): Int {
        // Always one row, since the skeleton and the header share position 0.
        return 1
    }

    fun setCategory(category: Category) {
        this.category = category
        // Clearing the flag makes getItemViewType return TYPE_CATEGORY, so notifyItemChanged swaps
        // the holder kind.
        showSkeleton = false
        notifyItemChanged(0)
    }

    fun showSkeleton() {
        showSkeleton = true
        this.category = null
        notifyItemChanged(0)
    }

    fun setSubscribed(subscribed: Boolean) {
        // With no category set yet, this stays null, but the row still refreshes.
        this.category = this.category?.copy(subscribed = subscribed)
        notifyItemChanged(0)
    }

    companion object {
        const val TYPE_SKELETON = 0
        const val TYPE_CATEGORY = 1
    }

}
