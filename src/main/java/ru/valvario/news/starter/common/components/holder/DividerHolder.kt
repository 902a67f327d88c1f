/*
 * Holds a list row view that has no data to bind and shows its layout as inflated.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class DividerHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
