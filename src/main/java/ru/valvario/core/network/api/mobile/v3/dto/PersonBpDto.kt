/*
 * Declares the serializable "person" body-part item, mapping JSON keys such as "fronturl" and
 * "show_in_browser" onto nullable Kotlin properties.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name "person" is the type discriminator that kotlinx.serialization writes
 * and matches when this type is handled polymorphically; every property is nullable, so explicit
 * JSON nulls decode without error.
 */
@Serializable
@SerialName("person")
data class PersonBpDto(
    @SerialName("body") val body: String?,
    @SerialName("title") val title: String?,
    @SerialName("fronturl") val fronturl: String?,
    @SerialName("id") val id: String?,
    @SerialName("project") val project: String?,
    @SerialName("show_in_browser") val showInBrowser: Boolean?,
    @SerialName("content") val content: String?,
    @SerialName("display_meta_title") val displayMetaTitle: String?,
    @SerialName("subtitle") val subtitle: String?,
    @SerialName("photo") val photo: PhotoBpDto?
): BaseBodyPartItemDto
