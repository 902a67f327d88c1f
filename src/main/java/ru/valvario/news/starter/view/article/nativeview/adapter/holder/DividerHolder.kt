package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

/**
 * View holder of a divider
 */
class DividerHolder(override val containerView: View) :
  RecyclerView.ViewHolder(containerView),
  LayoutContainer
