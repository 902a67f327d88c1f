/*
 * Wraps a given view as a list row holder that binds no data.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AboutAuthorsOpinionMassageBlockHolder(
    val view: View
) : RecyclerView.ViewHolder(view)
