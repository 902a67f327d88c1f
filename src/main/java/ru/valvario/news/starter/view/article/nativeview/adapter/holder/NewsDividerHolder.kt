/*
 * Holds a divider row's view and has no binding logic beyond the LayoutContainer contract.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class NewsDividerHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer
