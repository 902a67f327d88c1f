/*
 * Lists the five tab identifiers that navigation items refer to.
 */
package ru.valvario.news.starter.common.navigation

enum class Tabs {
    MAIN, VIDEO, PRO, INDICATORS, PROFILE
}
