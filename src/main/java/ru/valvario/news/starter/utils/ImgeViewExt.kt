/*
 * Adds a Kotlin extension that tints an ImageView with a color resource.
 */
package ru.valvario.news.starter.utils

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun ImageView.setTint(@ColorRes color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP) {
    ImageViewCompat.setImageTintMode(this, mode)
    // The resource is resolved through the view's context into a single color that is used for
    // every view state.
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, color))
    )
}
