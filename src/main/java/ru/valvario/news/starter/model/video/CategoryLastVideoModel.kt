/*
 * Pairs a category's latest video id with its playlist, nested inside AnonsModel.
 */
package ru.valvario.news.starter.model.video

data class CategoryLastVideoModel (
    val id: String,
    val playlist: String
)
