package ru.valvario.testers.ui

/**
 * Sealed, so all implementations sit in this module and package.
 */
sealed interface TestersListItem
