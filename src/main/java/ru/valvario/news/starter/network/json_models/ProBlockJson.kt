/*
 * Gson model of one Pro block with its type, style, texts and material items.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName
import ru.valvario.news.starter.model.pro.ProBlockStyle
import ru.valvario.news.starter.model.pro.ProBlockType

/**
 * Gson reads each field by its own name, except rbcmetrId, which it reads from rbcmetr_id.
 */
data class ProBlockJson(
    val id: String?,
    val type: ProBlockType?,
    val style: ProBlockStyle?,
    val name: String?,
    val description: String?,
    val materials: List<ItemJson>?,
    @SerializedName("rbcmetr_id") val rbcmetrId: String?
)
