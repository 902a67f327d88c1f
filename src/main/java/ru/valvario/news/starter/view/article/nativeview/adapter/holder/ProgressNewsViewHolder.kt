/*
 * Wraps the given item view and binds no data.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProgressNewsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
