/*
 * Declares three named states, ACTIVE, HAS_NEWS and INACTIVE, with no data or behavior of their
 * own.
 */
package ru.valvario.articlelist.ui.list

enum class RecentNewsStatus {
    ACTIVE,
    HAS_NEWS,
    INACTIVE
}
