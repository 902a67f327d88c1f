/*
 * The text comes from the Compose tooling LoremIpsum provider, and only the first value of its
 * sequence is used. The Int extension forwards its receiver as the word count.
 */
package ru.valvario.uikit.utils

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

/**
 * Placeholder text for previews and demo data: [words] words of Lorem Ipsum, or, when
 * [numberSymbol] is given, the text cut to that many characters.
 */
fun loremIpsum(words: Int = 50, numberSymbol: Int? = null): String {
    // numberSymbol takes priority: when both arguments are passed, words is ignored.
    if (numberSymbol != null) {
        // Every word has at least one letter, so numberSymbol words always give enough characters.
        return LoremIpsum(numberSymbol).values.first().take(numberSymbol)
    }
    return LoremIpsum(words).values.first()
}

/**
 * [loremIpsum] with this number of words.
 */
fun Int.loremIpsum(): String = loremIpsum(words = this)
