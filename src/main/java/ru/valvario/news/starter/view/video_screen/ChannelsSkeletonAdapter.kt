/*
 * Supplies exactly five placeholder cells for the skeleton channels row, each an inflated
 * item_category_horizontal in a SkeletonSimpleHolder. Binding does nothing, so every cell keeps
 * its layout as inflated.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder

class ChannelsSkeletonAdapter : RecyclerView.Adapter<SkeletonSimpleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonSimpleHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_category_horizontal, parent, false)
        return SkeletonSimpleHolder(view)
    }

    override fun onBindViewHolder(holder: SkeletonSimpleHolder, position: Int) {}

    override fun getItemCount(): Int {
        // A fixed count that does not depend on any data.
        return 5
    }
}
