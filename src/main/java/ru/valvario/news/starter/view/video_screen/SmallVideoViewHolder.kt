package ru.valvario.news.starter.view.video_screen

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.databinding.ItemVideoSmallBinding

/**
 * A small video row of the vertical videos list; VerticalVideosAdapter fills its binding.
 */
class SmallVideoViewHolder(val binding: ItemVideoSmallBinding) : RecyclerView.ViewHolder(binding.root)
