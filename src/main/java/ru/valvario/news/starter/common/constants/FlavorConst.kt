/*
 * Pairs two enum constants with their lowercase string names.
 */
package ru.valvario.news.starter.common.constants

enum class FlavorConst(val flavorName: String) {
    NEWSLINE("newsline"),
    BASE("base");
}
