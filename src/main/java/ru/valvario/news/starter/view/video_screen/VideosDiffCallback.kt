/*
 * Tells DiffUtil how to pair rows of the vertical videos list between two submitted lists, so that
 * a video keeps its row when the list changes.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the vertical videos list: skeleton rows are all the same item, video rows are the same
 * item when their video ids match; contents are the same when the rows are equal.
 */
class VideosDiffCallback : DiffUtil.ItemCallback<VerticalVideo>() {

    override fun areItemsTheSame(oldItem: VerticalVideo, newItem: VerticalVideo): Boolean =
        if (oldItem is VerticalVideo.VideoData && newItem is VerticalVideo.VideoData) {
            // Matching on the id alone means that a video whose other fields changed is rebound in
            // place, not removed and reinserted.
            oldItem.video.id == newItem.video.id
        } else {
            // All skeleton rows share a class, so they pair with each other.
            oldItem::class == newItem::class
        }

    override fun areContentsTheSame(oldItem: VerticalVideo, newItem: VerticalVideo): Boolean =
        oldItem == newItem
}
