/*
 * Lists the format strings html and text as enum constants.
 */
package ru.valvario.news.starter.model.news.bodypart

enum class AnonsContentFormat(val format: String) {

    HTML("html"),

    TEXT("text"),
}
