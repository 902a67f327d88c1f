/*
 * Names the tab row's two visual variants; TabRowModel defaults to Primary.
 */
package ru.valvario.uikit.component.tabrow

enum class TabRowStyle {
    Primary,
    Secondary
}
