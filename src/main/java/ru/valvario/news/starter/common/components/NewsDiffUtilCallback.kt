/*
 * Tells DiffUtil how two lists of RowStrip rows relate. Rows count as the same item when their
 * news items are equal. Their contents count as unchanged when the types match and, for TOP_NEWS
 * rows, the news ids match as well.
 */
package ru.valvario.news.starter.common.components

import androidx.recyclerview.widget.DiffUtil

class NewsDiffUtilCallback(
    private val oldNews: List<RowStrip>,
    private val newNews: List<RowStrip>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldNews.size
    override fun getNewListSize() = newNews.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows built from a type alone have null news, so any two such rows are treated as the
        // same item.
        return oldNews[oldItemPosition].news == newNews[newItemPosition].news
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when {
            (oldNews[oldItemPosition].type == newNews[newItemPosition].type) && newNews[newItemPosition].type == RowStrip.TOP_NEWS -> {
                oldNews[oldItemPosition].news?.id == newNews[newItemPosition].news?.id
            }
            else -> {
                // For types other than TOP_NEWS, matching type alone means unchanged contents.
                oldNews[oldItemPosition].type == newNews[newItemPosition].type
            }
        }
    }
}
