/*
 * Holds a divider row with no bind logic; LayoutContainer exposes the row as containerView.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class DividerHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer
