/*
 * Holds one RecyclerView row view; it adds no fields or binding logic.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AboutAuthorsTitleBlockHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
