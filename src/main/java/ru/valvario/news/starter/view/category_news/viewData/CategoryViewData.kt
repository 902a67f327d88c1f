/*
 * Only PRO_CATEGORY counts as pro, so PRO_CHANNEL returns false.
 */
package ru.valvario.news.starter.view.category_news.viewData

fun CategoryType.isPro(): Boolean = this == CategoryType.PRO_CATEGORY
