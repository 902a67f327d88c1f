/*
 * Holds one feed row: a type constant plus a news Item, and the Item is present only when the row
 * is built from one, which also sets the type to TOP_NEWS. Equality and hashing combine type and
 * news, so rows without news are equal whenever their types match.
 */
package ru.valvario.news.starter.common.components

import java.util.Objects

import ru.valvario.news.starter.model.main_page.Item

class RowStrip {
    constructor(type: Int) {
        this.type = type
    }

    constructor(news: Item) {
        this.type = TOP_NEWS
        this.news = news
    }

    val type: Int

    /**
     * Stays null for rows made with the type-only constructor.
     */
    var news: Item? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val rowStrip = o as RowStrip
        return type == rowStrip.type &&
                news == rowStrip.news
    }

    override fun hashCode(): Int {
        return Objects.hash(type, news)
    }

    companion object {
        const val TOP_NEWS = 2
        const val RATE_APP = 3
        const val FOOTER = 10
    }
}
