/*
 * Category icon kinds, produced from string keys by the same-named factory function.
 */
package ru.valvario.articlelist.api

enum class CategoryIconNick {
    Basic,
    Invest,
    Book,
    Wellbeing,
    Tech,
}
