/*
 * Appends text to a SpannableStringBuilder and styles only the appended range. It adds an optional
 * click span, then a custom font span and a text colour span.
 */
@file:JvmName("SpannableStringBuilderExtensionsKt")

package ru.valvario.article.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.valvario.article.utils.span.ClickSpan
import ru.valvario.article.utils.span.CustomMetricAffectingSpan

@JvmOverloads
internal fun SpannableStringBuilder.append(
    context: Context,
    str: CharSequence,
    @FontRes tf: Int,
    @ColorRes color: Int,
    onClick: (() -> Unit)? = null,
) {
    // The range is taken from the length before appending, e.g. length 10 plus "abc" gives 10
    // until 13.
    val startIndex = length
    append(str)
    val endIndex = startIndex + str.length

    if (onClick != null) {
        setSpan(
            ClickSpan(onClick),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    val font = ResourcesCompat.getFont(
        context,
        tf
    )
    // The colour is applied only when the font resource resolves, so a null font also leaves the
    // text uncoloured.
    if (font != null) {
        setSpan(
            CustomMetricAffectingSpan(font),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
