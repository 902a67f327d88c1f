/*
 * Holds one content block: its ids, type, display style, name, optional description and article
 * items.
 */
package ru.valvario.pro.domain.model

import ru.valvario.articlelist.api.model.Item

data class ProBlock(
    val id: String,
    val type: String,
    val style: ProBlockStyle,
    val name: String,
    val rbcmetrId: String?,
    val description: String?,
    val materials: List<Item>
)
