package ru.valvario.news.starter.view.video_screen

import ru.valvario.news.starter.databinding.ItemVideosVerticalSkeletonBinding

/**
 * Placeholder of the vertical videos section while the screen loads; it only shows its static
 * layout and has nothing to bind.
 */
@Deprecated("Удалить после тестирования раздела Video")
class VerticalVideosSkeletonViewHolder(
    private val binding: ItemVideosVerticalSkeletonBinding
) : VideosViewHolder(binding.root)
