/*
 * Publisher type constants, each carrying its string form in value.
 */
package ru.valvario.articlelist

enum class PublisherTypes(val value: String) {
    MAIN_ANONS_RBCPRO("main_anons_rbcpro"),
}
