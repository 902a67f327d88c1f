/*
 * Shows TvCategory items as channel tiles. Each row inflates item_channel and loads a horizontal
 * cover sized by the video_category_cover dimension. Taps are reported through the callback given
 * at construction. ListAdapter compares newly submitted lists using the diff callback passed to
 * it.
 */
package ru.valvario.news.starter.view.video_screen.channels

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.news.starter.model.video.TvCategory

class ChannelsAdapter(private val showCategoryVideos: (String, String, String?) -> Unit) :
    ListAdapter<TvCategory, ChannelViewHolder>(ChannelDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder =
        ChannelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false))

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        getItem(position).let { channelItem ->
            val context = holder.itemView.context

            val imageSize = context.resources.getDimensionPixelSize(R.dimen.video_category_cover)
            VideoUtils.loadCover(holder.itemView.findViewById<ImageView>(R.id.cover)!!, channelItem.horizontalCover(imageSize))
            // The arguments go in the order id, title, nick, which matches the callback's (String,
            // String, String?) type; nick may be null.
            holder.itemView.setOnClickListener { showCategoryVideos(channelItem.id, channelItem.title, channelItem.nick) }
        }
    }

}
