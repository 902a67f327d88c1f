/*
 * Wraps a given item view in a view holder with no bind step.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ProgressNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
