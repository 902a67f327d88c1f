/*
 * Plain holder for the search row; the adapter does all the wiring.
 */
package ru.valvario.news.starter.view.video_screen.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
