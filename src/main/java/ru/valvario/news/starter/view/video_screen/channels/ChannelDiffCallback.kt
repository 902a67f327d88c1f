/*
 * DiffUtil callback for a list of TvCategory channels, keyed on their id.
 */
package ru.valvario.news.starter.view.video_screen.channels

import androidx.recyclerview.widget.DiffUtil

import ru.valvario.news.starter.model.video.TvCategory

/**
 * Channels are the same item when their ids match; their contents are the same when the data
 * classes are equal.
 */
class ChannelDiffCallback : DiffUtil.ItemCallback<TvCategory>() {

    override fun areItemsTheSame(oldItem: TvCategory, newItem: TvCategory): Boolean =
        oldItem.id == newItem.id

    /**
     * A channel that keeps its id but changes other data is rebound in place, not removed and
     * reinserted.
     */
    override fun areContentsTheSame(oldItem: TvCategory, newItem: TvCategory): Boolean =
        oldItem == newItem
}
