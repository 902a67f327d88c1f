/*
 * Builds an AuthorsBlockModel from localized lead-ins and author name lists, joining names with
 * the default ", " separator.
 */
@file:JvmName("AuthorsBlockModelKt")

package ru.valvario.article.ui.nativeview.adapter.holder.v2.authors

import android.content.Context
import ru.valvario.article.R

internal fun AuthorsBlockModel(
    context: Context,
    authors: List<String>,
    authorsInvolved: List<String> = listOf()
) = AuthorsBlockModel(
    titleStartText = context.getString(R.string.authors_news),
    titleEndText = " ${authors.joinToString()}",
    subtitleStartText = if (authorsInvolved.isEmpty()) {
        null
    } else {
        context.getString(R.string.authors_involved_news)
    },
    subtitleEndText = " ${authorsInvolved.joinToString()}"
)
