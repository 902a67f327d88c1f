/*
 * Identifies a content item by an optional id, with a modification time that defaults to when the
 * object is built.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class Content(
        val rbcmetrId: String?,
        val modifiedTimestampMillis: Long = System.currentTimeMillis()
)
