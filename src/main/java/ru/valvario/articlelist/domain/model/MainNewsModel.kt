/*
 * Wraps top news with an optional last-modified value and news count.
 */
package ru.valvario.articlelist.domain.model

data class MainNewsModel (
    val topNews: TopNews,
    val lastModified: Int? = null,
    val lastNewsCount: Int? = null,
)
