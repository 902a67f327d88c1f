/*
 * Two icon placements, Start or End, stored in ButtonModel's iconPosition field.
 */
package ru.valvario.uikit.component.button

enum class ButtonIconPosition {
    Start, End
}
