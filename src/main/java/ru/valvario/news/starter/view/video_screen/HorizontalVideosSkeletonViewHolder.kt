/*
 * Deprecated view holder for a loading-state video row: bind sets the section title and fills the
 * row's list with HorizontalVideosSkeletonAdapter placeholders. It accepts either the TV or the
 * regular row binding and repeats the same steps for each, because sectionTitle and videos are
 * reached through each concrete binding class.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.valvario.news.starter.R
import ru.valvario.tv.databinding.ItemTvVideosHorizontalBinding
import ru.valvario.news.starter.databinding.ItemVideosHorizontalBinding

@Deprecated("Удалить после тестирования раздела Video")
class HorizontalVideosSkeletonViewHolder(private val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(section: HorizontalSection) {
        if (binding is ItemTvVideosHorizontalBinding) {
            binding.sectionTitle.text = binding.root.resources.getString(
                when (section) {
                    HorizontalSection.POPULAR -> R.string.popular_now
                    HorizontalSection.LAST -> R.string.last_videos
                    HorizontalSection.OTHER -> R.string.other_videos
                    else -> R.string.all
                }
            )
            // A new horizontal LinearLayoutManager and skeleton adapter are set on every bind,
            // replacing whatever a recycled holder had before.
            binding.videos.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.videos.adapter = HorizontalVideosSkeletonAdapter()
        } else if (binding is ItemVideosHorizontalBinding) {
            binding.sectionTitle.text = binding.root.resources.getString(
                when (section) {
                    HorizontalSection.POPULAR -> R.string.popular_now
                    HorizontalSection.LAST -> R.string.last_videos
                    HorizontalSection.OTHER -> R.string.other_videos
                    else -> R.string.all
                }
            )
            binding.videos.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.videos.adapter = HorizontalVideosSkeletonAdapter()
        }
    }

}
