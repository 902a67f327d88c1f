package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A link to another material inside the body, decoded when the body part type is "material".
 */
@Serializable
@SerialName(BaseBodyPartItemDto.Type.Material)
internal data class BodyPartMaterialDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val id: String?,
    val project: String?,
    val frontUrl: String?,
    val showInBrowser: Boolean?,
    val rbcServiceRequired: String?,
    val rbcServiceNick: String?,
    val title: String?,
    val picture: PictureDto?,
    val category: CategoryDto?,
) : BaseBodyPartItemDto
