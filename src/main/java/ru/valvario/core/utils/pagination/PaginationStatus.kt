/*
 * Page loading state; Idle holds the error of a failed load.
 */
package ru.valvario.core.utils.pagination

sealed interface PaginationStatus {
    data class Idle(
        val exception: Throwable? = null
    ) : PaginationStatus

    data object InProgress : PaginationStatus
}
