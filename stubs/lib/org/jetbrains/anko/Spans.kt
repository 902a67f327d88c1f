// Stand-in for Anko (org.jetbrains.anko:anko-commons), which the package registry here does not serve.
// Only what the Reader's subscription notice dialogs call: append text to a SpannableStringBuilder
// with spans covering exactly that text.
package org.jetbrains.anko

import android.text.SpannableStringBuilder
import android.text.Spanned

fun SpannableStringBuilder.append(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val start = length
    append(text)
    spans.forEach { span -> setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}
