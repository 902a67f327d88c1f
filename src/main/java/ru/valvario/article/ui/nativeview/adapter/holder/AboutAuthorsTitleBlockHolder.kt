/*
 * RecyclerView holder that wraps its item view and adds no binding logic.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AboutAuthorsTitleBlockHolder (itemView: View) :
    RecyclerView.ViewHolder(itemView) {
}
