/*
 * Lists the two reactions a user can give: Like and Dislike.
 */
package ru.valvario.material.domain

enum class UserReaction {
    Like,
    Dislike,
}
