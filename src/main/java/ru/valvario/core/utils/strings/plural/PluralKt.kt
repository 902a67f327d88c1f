/*
 * Runs block on the rule (a new RuPluralRule by default) to register its forms, then evaluates
 * count.
 */
package ru.valvario.core.utils.strings.plural

fun plural(
    count: Int,
    pluralRule: PluralRule = RuPluralRule(),
    block: PluralRule.() -> Unit,
): String = pluralRule.apply { block(this) }.evaluate(count)
