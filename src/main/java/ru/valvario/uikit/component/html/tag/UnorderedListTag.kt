/*
 * Unordered list tag that takes all behaviour from OrderedListTag, changing only the name to "ul".
 */
package ru.valvario.uikit.component.html.tag

internal data object UnorderedListTag : HtmlTag by OrderedListTag {

    override val name: String = "ul"
}
