package ru.valvario.core.network.url

/**
 * One name=value pair of a url's query.
 */
data class UrlQueryParameter(
    val key: String,
    val value: String,
)
