/*
 * Three OffsetMapping variants convert cursor positions between raw phone input and its formatted
 * display, one for each input prefix. originalToTransformed steps digit offsets past the inserted
 * +7, bracket, spaces and dashes, and is capped at the phone length so the cursor never enters the
 * placeholder. transformedToOriginal reverses those ranges and is clamped to 1..textLength, so the
 * cursor cannot sit before the first character.
 */
package ru.valvario.account.ui.login

import androidx.compose.ui.text.input.OffsetMapping

interface PhoneOffsetMapping : OffsetMapping {

    class StartsWithNine(
        private val phoneLength: Int,
        private val textLength: Int,
    ) : PhoneOffsetMapping {

        private fun originalToTransformedIndex(offset: Int): Int {
            val phoneOffset = when {
                // Raw 911 at offset 3 maps to 7, just after +7 (911, and offset 4 maps to 10, past
                // the bracket and space.
                offset in 0..3 -> offset + 4
                offset in 4..6 -> offset + 6
                offset in 7..8 -> offset + 7
                offset in 9..10 -> offset + 8
                else -> phoneLength
            }.coerceAtMost(phoneLength)
            return phoneOffset
        }

        override fun originalToTransformed(offset: Int): Int {
            return originalToTransformedIndex(offset)
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Offsets 0..3 give negative results that are raised to 1, the bracket and space at
            // 8..9 map to after the third digit, and transformed 12 gives 6.
            val index = when (offset) {
                in 0..7 -> offset - 4
                in 8..9 -> 3
                in 10..12 -> offset - 6
                in 13..15 -> offset - 7
                in 16..18 -> offset - 8
                else -> textLength
            }.coerceIn(1, textLength)
            return index
        }
    }

    class StartsWithPlusSeven(
        private val phoneLength: Int,
        private val textLength: Int,
    ) : PhoneOffsetMapping {

        // +7911*******
        private fun originalToTransformedIndex(offset: Int) = when {
            // Offsets inside +7 all map to 2, and offset 3 maps to 5, after +7 (9.
            offset in 0..2 -> 2
            offset in 3..5 -> 2 + offset
            offset in 6..8 -> offset + 4
            offset in 9..10 -> offset + 5
            offset in 11..12 -> offset + 6
            else -> phoneLength
        }.coerceAtMost(phoneLength)

        // +7 (911) ***-**-**
        private fun transformedToOriginalIndex(offset: Int) = when {
            // Positions up to the opening bracket map to 2, just after the raw +7, and 10 maps
            // back to 6.
            offset in 0..4 -> 2
            offset in 5..7 -> offset - 2
            offset in 8..9 -> 5
            offset in 10..12 -> offset - 4
            offset in 13..15 -> offset - 5
            offset in 16..18 -> offset - 6
            else -> textLength
        }.coerceIn(1, textLength)

        override fun originalToTransformed(offset: Int): Int {
            return originalToTransformedIndex(offset)
        }

        override fun transformedToOriginal(offset: Int): Int {
            return transformedToOriginalIndex(offset)
        }
    }

    class StartsWithEightOrSeven(
        private val phoneLength: Int,
        private val textLength: Int,
    ) : PhoneOffsetMapping {

        // 8911*******
        // 7911*******
        private fun originalToTransformedIndex(offset: Int): Int {
            val phoneOffset = when {
                // The leading 8 or 7 is displayed as +7, so offsets 0..1 map to 2 and offset 2
                // maps to 5.
                offset in 0..1 -> 2
                offset in 2..4 -> offset + 3
                offset in 5..7 -> offset + 5
                offset in 8..9 -> offset + 6
                offset in 10..11 -> offset + 7
                else -> phoneLength
            }.coerceAtMost(phoneLength)
            return phoneOffset
        }

        // +7 (911) ***-**-**
        private fun transformedToOriginalIndex(offset: Int): Int {
            // Here 1 is just after the leading 8 or 7, and transformed 10 maps back to 5.
            val index = when (offset) {
                in 0..4 -> 1
                in 5..7 -> offset - 3
                in 8..9 -> 4
                in 10..12 -> offset - 5
                in 13..15 -> offset - 6
                in 16..18 -> offset - 7
                else -> textLength
            }.coerceIn(1, textLength)
            return index
        }

        override fun originalToTransformed(offset: Int): Int {
            return originalToTransformedIndex(offset)
        }

        override fun transformedToOriginal(offset: Int): Int {
            return transformedToOriginalIndex(offset)
        }
    }
}
