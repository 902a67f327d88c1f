/*
 * Platform factory that always returns an AndroidUrl parsed from the string.
 */
@file:JvmName("Url_androidKt")

package ru.valvario.core.network.url

fun Url(urlString: String): Url = AndroidUrl(urlString)
