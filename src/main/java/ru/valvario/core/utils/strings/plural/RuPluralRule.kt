/*
 * Maps a count onto the Russian forms, consulting only one, few and other.
 */
package ru.valvario.core.utils.strings.plural

/**
 * Pluralization rule for RU language
 */
class RuPluralRule : PluralRule() {
    override fun evaluate(count: Int): String =
        when {
            // Checked first, so 112 (112 % 100 = 12) takes other even though it ends in 2.
            count % 100 in 11..14 -> other()
            count % 10 in 2..4 -> few()
            // 21 gives one; 0 and negative counts such as -21 (remainder -1) fall through to
            // other.
            count % 10 == 1 -> one()
            else -> other()
        }
}
