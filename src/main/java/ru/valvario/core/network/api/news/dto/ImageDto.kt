/*
 * Models one image entry of the news API payload for kotlinx.serialization; every property is
 * nullable, so JSON nulls decode.
 */
package ru.valvario.core.network.api.news.dto

import kotlinx.serialization.Serializable

/**
 * Width and height stay strings while aspectRatio is a Float, so size arithmetic needs parsing
 * first.
 */
@Serializable
data class ImageDto(
    val type: String?,
    val title: String?,
    val descriptionMd: String?,
    val shortDescription: String?,
    val imageType: String?,
    val imageTypeName: String?,
    val aspectRatio: Float?,
    val width: String?,
    val height: String?,
    val source: String?,
    val url: String?,
    val urlWebp: String?,
)
