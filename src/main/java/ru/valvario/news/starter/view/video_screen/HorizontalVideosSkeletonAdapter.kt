/*
 * Supplies five static placeholder cards, inflated from item_video_big_skeleton, to fill a
 * horizontal video row while real data is absent.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder

class HorizontalVideosSkeletonAdapter : RecyclerView.Adapter<SkeletonSimpleHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonSimpleHolder {
        return SkeletonSimpleHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_video_big_skeleton,
                parent,
                false
            )
        )
    }

    /**
     * The count is fixed, so a skeleton row always shows exactly five cards.
     */
    override fun getItemCount() = 5

    /**
     * Placeholder cards carry no data, so binding leaves the inflated views untouched.
     */
    override fun onBindViewHolder(holder: SkeletonSimpleHolder, position: Int) {}

}
