/*
 * Two ways the main screen can be opened, each with its string value.
 */
package ru.valvario.analytics.api.model

enum class MainOpenSource(
    val value: String
) {
    FromStartApp("startApp"),
    FromTabBarClicked("tabBarClicked")
}
