/*
 * Multiplies by the display density and truncates toward zero: 10 dp at density 2.625 gives 26.25,
 * so 26 px. The extension form only forwards to it.
 */
package ru.valvario.news.starter.utils

import android.content.Context

/**
 * Converts a size in dp to whole pixels for the context's screen density.
 */
fun convertDpToPixel(dp: Number, context: Context): Int =
    (dp.toFloat() * context.resources.displayMetrics.density).toInt()

@JvmName("convertDpToPixelOf")
fun Number.convertDpToPixel(context: Context): Int = convertDpToPixel(this, context)
