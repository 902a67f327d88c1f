/*
 * Contract for list items: each one supplies its article id and an integer view type code.
 */
package ru.valvario.article.ui.nativeview.model

interface NewsViewType {
    val newsId: String
    val viewType: Int
}
