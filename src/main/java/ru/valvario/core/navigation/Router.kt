package ru.valvario.core.navigation

interface Router {
    /**
     * Navigate to the given route.
     */
    fun <TRoute: Route> navigateTo(route: TRoute)

    /**
     * Navigate back.
     */
    fun navigateBack()

    /**
     * Navigates back to the root destination.
     */
    fun popToRoot()
}
