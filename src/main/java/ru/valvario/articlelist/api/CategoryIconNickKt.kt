/*
 * Maps a string key to a CategoryIconNick by exact, case-sensitive match. Any other string,
 * including empty, yields null instead of throwing.
 */
@file:JvmName("CategoryIconNickKt")

package ru.valvario.articlelist.api

fun CategoryIconNick(string: String): CategoryIconNick? = when (string) {
    "pro_basic" -> CategoryIconNick.Basic
    "pro_invest" -> CategoryIconNick.Invest
    "pro_book" -> CategoryIconNick.Book
    "pro_wellbeing" -> CategoryIconNick.Wellbeing
    "pro_tech" -> CategoryIconNick.Tech
    else -> null
}
