/*
 * Common base type for the TV list's holders, with nothing added.
 */
package ru.valvario.tv.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class VideosViewHolder(view: View) : RecyclerView.ViewHolder(view)
