/*
 * Matches feed rows between list updates. Two rows of the same kind that are not sections always
 * count as the same item, and a section whose type changes counts as removed and added again
 * rather than updated.
 */
package ru.valvario.tv.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.valvario.tv.domain.VideosData
import ru.valvario.tv.domain.VideosSection

/**
 * Rows of the TV feed are the same item when they are of the same kind (video sections also of the
 * same section type); their contents are the same when the data classes are equal.
 */
class VideosDataDiffCallback : DiffUtil.ItemCallback<VideosData>() {

    override fun areItemsTheSame(oldItem: VideosData, newItem: VideosData): Boolean =
        if (oldItem is VideosSection && newItem is VideosSection) {
            oldItem.type == newItem.type
        } else {
            oldItem::class == newItem::class
        }

    override fun areContentsTheSame(oldItem: VideosData, newItem: VideosData): Boolean =
        oldItem == newItem
}
