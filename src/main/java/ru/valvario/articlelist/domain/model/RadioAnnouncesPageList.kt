/*
 * Holds one page of radio announces with its titles and a flag for more pages.
 */
package ru.valvario.articlelist.domain.model

import ru.valvario.articlelist.api.model.Item

data class RadioAnnouncesPageList(
    val title: String,
    val subtitle: String?,
    val items: List<Item>,
    val hasMore: Boolean
)
