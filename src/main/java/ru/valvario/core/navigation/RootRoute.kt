package ru.valvario.core.navigation

/**
 * Top-level navigation graph identity.
 */
interface RootRoute : Route
