/*
 * Pairs a nullable Reaction vote with a Long event timestamp.
 */
package ru.valvario.article.data.model

import ru.valvario.article.api.Reaction

data class VoteRequest(
    val vote: Reaction?,
    val eventTimestamp: Long,
)
