/*
 * Defines the suspend contract that fetches one page of items.
 */
package ru.valvario.core.utils.pagination

interface PageLoader<Page, Item> {
    suspend fun loadPage(page: Page): PageLoadingResult<Page, Item>
}
