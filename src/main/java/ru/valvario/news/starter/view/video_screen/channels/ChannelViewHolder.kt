/*
 * Holds one channel tile and turns on outline clipping for its cover image, so the picture follows
 * the view's outline.
 */
package ru.valvario.news.starter.view.video_screen.channels

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R

class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    init {
        view.findViewById<ImageView>(R.id.cover)!!.clipToOutline = true
    }

}
