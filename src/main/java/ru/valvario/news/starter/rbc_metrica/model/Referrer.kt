/*
 * Says where a user came from; every field is optional.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class Referrer(
    val referrerSource: ReferrerSource? = null,
    val pushId: String? = null,
    val content: Content? = null
)
