/*
 * Wraps a mutable, reassignable list of InfinityItem entries.
 */
package ru.valvario.article.data.model

import ru.valvario.article.data.api.model.InfinityItem

data class InfinityModel(
    var items: MutableList<InfinityItem>,
)
