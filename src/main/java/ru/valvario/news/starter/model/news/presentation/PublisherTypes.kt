/*
 * Lists the publisher type keys, and each constant carries the string form kept as its value.
 */
package ru.valvario.news.starter.model.news.presentation

enum class PublisherTypes(val value: String) {
    MAIN_MAIN("main_main"),
    MAIN_ANONS_RBCPRO("main_anons_rbcpro"),
    MAIN_CENTRAL_COLUMN_V10("main_central_column_v10"),
    COMMON_GISMETEO("common_gismeteo")
}
