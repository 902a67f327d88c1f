/*
 * Holds a divider item view as inflated, with no binding or state of its own.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class NewsDividerHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer
