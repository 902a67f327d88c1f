/*
 * Gives em italic styling by delegating its callbacks to ItalicTag.
 */
package ru.valvario.core.utils.html.tag

data object EmphasizedTag : HtmlTag by ItalicTag {

    override val name = "em"
}
