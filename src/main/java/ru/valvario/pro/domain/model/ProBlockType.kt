/*
 * Maps block type strings to enum constants, so that Gson reads and writes the same string that
 * each constant keeps in value.
 */
package ru.valvario.pro.domain.model

import com.google.gson.annotations.SerializedName

enum class ProBlockType(val value: String) {
    @SerializedName(specialBlock)
    SPECIAL_BLOCK(specialBlock),
    @SerializedName(collectionNew)
    COLLECTION_NEW(collectionNew),
    @SerializedName(channel)
    CHANNEL(channel),
    @SerializedName(topic)
    TOPIC(topic),
    @SerializedName(materialFormat)
    MATERIAL_FORMAT(materialFormat)
}

// Block Types
private const val specialBlock = "special_block"
/**
 * These are private top-level compile-time constants, so both the annotations and the constructors
 * can use them and the two always stay in step.
 */
private const val collectionNew = "collection_new"
private const val channel = "channel"
private const val topic = "topic"
private const val materialFormat = "material_format"
