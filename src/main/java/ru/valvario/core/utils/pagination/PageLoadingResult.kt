/*
 * Holds one page load's outcome: the following page, items and any error.
 */
package ru.valvario.core.utils.pagination

data class PageLoadingResult<Page, Item>(
    val nextPage: Page,
    val data: List<Item>?,
    val exception: Throwable?
)
