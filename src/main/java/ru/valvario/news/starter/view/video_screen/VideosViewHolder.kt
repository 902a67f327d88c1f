/*
 * Open base RecyclerView view holder that only wraps the given item view.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class VideosViewHolder(view: View) : RecyclerView.ViewHolder(view)
