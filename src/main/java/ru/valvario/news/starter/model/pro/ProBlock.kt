/*
 * Describes one pro block: its id, type and style, display name, optional metrics id and
 * description, and its material items.
 */
package ru.valvario.news.starter.model.pro

import ru.valvario.news.starter.model.main_page.Item

data class ProBlock(
    val id: String,
    val type: ProBlockType,
    val style: ProBlockStyle,
    val name: String,
    val rbcmetrId: String?,
    val description: String?,
    val materials: List<Item>,
)
