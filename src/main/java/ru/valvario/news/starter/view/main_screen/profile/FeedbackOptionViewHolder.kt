/*
 * Holder with no fields of its own; the adapter reaches the row through itemView.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedbackOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
