package ru.valvario.article.utils

import android.content.Context

/**
 * Converts a size in dp to whole pixels for the context's screen density.
 */
fun Number.convertDpToPixel(context: Context): Int =
    (toFloat() * context.resources.displayMetrics.density).toInt()
