@file:JvmName("SpannableExtensionsKt")

package ru.valvario.article.utils

import android.text.Spannable
import android.text.Spanned
import ru.valvario.article.utils.span.CustomUnderlineSpan

/**
 * Добавляет цветное подчеркивание
 * @param textColor - цвет текста
 * @param underlineColor - цвет подчеркнутой зоны
 */
fun Spannable.setColoredUnderlineSpan(textColor: Int, underlineColor: Int, spanStart: Int, spanEnd: Int) {
    var currentSpanStart = spanStart

    // разбиваем и добавляем подчеркивания на каждое слово отдельно
    for (i in spanStart until spanEnd) {
        // A space is kept inside the span before it, so each word is underlined with its trailing
        // space, for example "ab cd" gives spans [0,3) and [3,5).
        if (get(i) == ' ') {
            setSpan(
                CustomUnderlineSpan(
                    underlineColor = underlineColor,
                    textColor = textColor
                ),
                currentSpanStart, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            currentSpanStart = i + 1 // увеличиваем на размер разделителя
        }
    }
    // The last word, or the whole range if it has no spaces, is covered here; if the range ends in
    // a space, this span is empty.
    setSpan(
        CustomUnderlineSpan(
            underlineColor = underlineColor,
            textColor = textColor
        ),
        currentSpanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
}
