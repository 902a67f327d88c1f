/*
 * items starts as an empty list and lastModified as null until assigned.
 */
package ru.valvario.news.starter.model.main_page

/**
 * The top news block of the main news answer: its items and when it last changed.
 */
class TopNews {
    var items: List<Item> = emptyList()
    var lastModified: Int? = null
}
