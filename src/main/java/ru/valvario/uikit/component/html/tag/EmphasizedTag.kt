/*
 * Handles em by delegating both callbacks to ItalicTag; only name differs.
 */
package ru.valvario.uikit.component.html.tag

data object EmphasizedTag : HtmlTag by ItalicTag {
    override val name = "em"
}
