/*
 * Common contract for article list items: the news id they belong to plus an integer view type.
 */
package ru.valvario.news.starter.view.article.nativeview

interface NewsViewType {
    val newsId: String
    val viewType: Int
}
