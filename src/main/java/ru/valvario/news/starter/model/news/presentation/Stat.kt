/*
 * Holds nullable counters plus a date given both as text and as a timestamp.
 */
package ru.valvario.news.starter.model.news.presentation

data class Stat(
    val click: Int?,
    val date: String?,
    val dateTs: Int?,
    val locked: Int?,
    val notFound: Int?,
    val ok: Int?,
    val show: Int?,
)
