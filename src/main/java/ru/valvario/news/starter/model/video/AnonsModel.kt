/*
 * Immutable video announcement with its category; categoryLastVideo is nullable, so readers must
 * handle its absence.
 */
package ru.valvario.news.starter.model.video

data class AnonsModel (
    val id: String,
    val title: String,
    val description: String,
    val videoUrl: String,
    val modifiedAt: String,
    val categoryId: String,
    val categoryTitle: String,
    val categoryLastVideo: CategoryLastVideoModel?,
    val images: Map<String, String>
)
