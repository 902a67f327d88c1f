/*
 * Two-valued reaction; name() and valueOf() use these lowercase names.
 */
package ru.valvario.article.api

enum class Reaction {
    yes,
    no
}
