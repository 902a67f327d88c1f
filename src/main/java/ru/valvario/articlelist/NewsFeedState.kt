/*
 * Legacy single-value feed modes, parsed by name during NewsFeedManager's migration.
 */
package ru.valvario.articlelist

enum class NewsFeedState {
    ALL,
    ALL_NO_CENTRAL,
    MAIN,
    MAIN_NO_CENTRAL,
    INTERESTS,
}
