/*
 * Enumerates the pluggable category keys, each paired with its lowercase string value.
 */
package ru.valvario.news.starter.model.news.presentation

enum class PluggableCategories(val value: String) {
    BASEPRO("basepro"),
    RBCPRO_LIB("rbcpro-lib"),
    RBCPRO_INVEST("rbcpro-invest")
}
