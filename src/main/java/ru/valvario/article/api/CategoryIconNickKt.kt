/*
 * Maps CategoryIconNick's wire strings to constants without Gson, by exact, case-sensitive match.
 */
@file:JvmName("CategoryIconNickKt")

package ru.valvario.article.api

/**
 * Any other input, such as "TECH", yields null.
 */
fun CategoryIconNick(string: String): CategoryIconNick? = when (string) {
	"pro_basic" -> CategoryIconNick.BASIC
	"pro_invest" -> CategoryIconNick.INVEST
	"pro_book" -> CategoryIconNick.BOOK
	"pro_wellbeing" -> CategoryIconNick.WELLBEING
	"pro_tech" -> CategoryIconNick.TECH
	else -> null
}
