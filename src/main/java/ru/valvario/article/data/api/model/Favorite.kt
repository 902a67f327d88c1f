/*
 * Wraps one boolean flag that marks whether something is a favorite.
 */
package ru.valvario.article.data.api.model

data class Favorite(val isFavorite: Boolean)
