/*
 * Same shape as VoteRequest: nullable Reaction vote plus Long event timestamp.
 */
package ru.valvario.article.data.model

import ru.valvario.article.api.Reaction

data class VoteResult(
    val vote: Reaction?,
    val eventTimestamp: Long
)
