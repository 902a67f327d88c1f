/*
 * Finds a handler by exact, case-sensitive name: first match wins, null if none.
 */
package ru.valvario.uikit.component.html.tag

internal fun List<HtmlTag>.findByName(name: String): HtmlTag? {
    return firstOrNull { tag -> tag.name == name }
}
