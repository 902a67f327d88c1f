/*
 * Contract for main-screen rows: an item id and a view-type code.
 */
package ru.valvario.articlelist.api.model

interface MainScreenNewsViewType {
    val itemId: String
    val itemViewType: Int
}
