/*
 * Four button roles stored in ButtonModel.role, which defaults to Primary.
 */
package ru.valvario.uikit.component.button

enum class ButtonRole {
    Primary,
    Secondary,
    Tertiary,
    Ghost,
}
