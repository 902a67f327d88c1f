/*
 * Lets a list differ compare two lists of TV feed rows, so only rows that moved, changed, appeared
 * or went are rebound rather than the whole feed.
 */
package ru.valvario.news.starter.view.tv

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the TV feed are the same item when they are of the same kind (video sections also of the
 * same section); their contents are the same when the data classes are equal.
 */
class VideosDataDiffCallback : DiffUtil.ItemCallback<VideosData>() {

    override fun areItemsTheSame(oldItem: VideosData, newItem: VideosData): Boolean =
        if (oldItem is VideosSection && newItem is VideosSection) {
            // Two section rows with different section values are different rows, so one is removed
            // and the other inserted.
            oldItem.section == newItem.section
        } else {
            // Any other kind of row matches every row of the same class.
            oldItem::class == newItem::class
        }

    override fun areContentsTheSame(oldItem: VideosData, newItem: VideosData): Boolean =
        oldItem == newItem
}
