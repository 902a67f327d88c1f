package ru.valvario.news.starter.view.tv

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Open base RecyclerView holder for a plain view, meant for subclassing.
 */
open class VideosViewHolder(view: View) : RecyclerView.ViewHolder(view)
