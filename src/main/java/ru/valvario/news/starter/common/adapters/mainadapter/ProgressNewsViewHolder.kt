/*
 * Bare view holder that only wraps the given item view.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProgressNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
