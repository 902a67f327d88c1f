package ru.valvario.core.navigation

/**
 * Base navigation route identity.
 */
interface Route
