/*
 * Handles strong by delegating both callbacks to BoldTag; only the name differs.
 */
package ru.valvario.uikit.component.html.tag

data object StrongTag : HtmlTag by BoldTag {
    override val name = "strong"
}
