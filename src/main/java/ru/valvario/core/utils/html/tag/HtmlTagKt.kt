/*
 * Returns the first handler whose name exactly equals the tag, or null.
 */
package ru.valvario.core.utils.html.tag

fun List<HtmlTag>.findByName(name: String): HtmlTag? {
    return find { it.name == name }
}
