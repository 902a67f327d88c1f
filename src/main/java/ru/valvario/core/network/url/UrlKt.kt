/*
 * String-to-Url shortcut and a first-value query lookup that returns an empty string when absent.
 */
@file:JvmName("UrlKt")

package ru.valvario.core.network.url

fun String.toUrl() = Url(this)

fun Url.queryParamValue(name: String): String =
    queryParams.firstOrNull { it.key == name }?.value ?: ""
