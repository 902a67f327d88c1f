/*
 * Inflates a layout resource with this ViewGroup supplying layout params, without attaching the
 * resulting view to it.
 */
package ru.valvario.news.starter.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)
