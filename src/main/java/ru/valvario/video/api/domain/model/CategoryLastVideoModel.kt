/*
 * Pairs a category's last video id with its playlist value.
 */
package ru.valvario.video.api.domain.model

data class CategoryLastVideoModel(
    val id: String,
    val playlist: String
)
