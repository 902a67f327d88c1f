/*
 * Shows a placeholder channels row with no real data. It titles the section with the channels
 * string and fills its horizontal list with the five empty cells of ChannelsSkeletonAdapter. Both
 * binding kinds get identical setup, and any other binding is left untouched.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemCategoriesHorizontalBinding
import ru.valvario.news.starter.databinding.ItemTvCategoriesHorizontalBinding

class CategoriesSkeletonViewHolder(private val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        if (binding is ItemCategoriesHorizontalBinding) {
            binding.sectionTitle.text =
                binding.root.resources.getString(R.string.channels)
            binding.categories.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            // A fresh adapter is made on every bind, replacing whatever a recycled holder had
            // before.
            val adapter = ChannelsSkeletonAdapter()
            binding.categories.adapter = adapter

        } else if (binding is ItemTvCategoriesHorizontalBinding) {
            binding.sectionTitle.text =
                binding.root.resources.getString(R.string.channels)
            binding.categories.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            val adapter = ChannelsSkeletonAdapter()
            binding.categories.adapter = adapter
        }
    }
}
