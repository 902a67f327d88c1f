/*
 * Domain stats record mirroring StatJson field for field, without Gson annotations.
 */
package ru.valvario.article.domain.model

data class Stat(
    val click: Int?,
    val date: String?,
    val dateTs: Int?,
    val locked: Int?,
    val notFound: Int?,
    val ok: Int?,
    val show: Int?
)
