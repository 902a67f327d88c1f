/*
 * Resolves a nick string by exact match on serviceNick, so null or unknown strings give BASIC.
 */
package ru.valvario.article.bodypart

fun String?.getServiceNick(): ProHeaderServiceNick {
    if (this == null) return ProHeaderServiceNick.BASIC
    return ProHeaderServiceNick.entries.firstOrNull { it.serviceNick == this }
        ?: ProHeaderServiceNick.BASIC
}
