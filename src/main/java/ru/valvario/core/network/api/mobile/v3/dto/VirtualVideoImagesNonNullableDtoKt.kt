/*
 * Turns the image DTO into a map keyed by its JSON names.
 */
@file:JvmName("VirtualVideoImagesNonNullableDtoKt")

package ru.valvario.core.network.api.mobile.v3.dto

fun VirtualVideoImagesNonNullableDto.toMap(): Map<String, String?> {
    // Null fields stay in the map as null entries, and the keys keep this declaration order.
    return mapOf(
        "orig" to orig,
        "180x180_crop" to crop180x180,
        "260x260_crop" to crop260x260,
        "800x450_crop" to crop800x450,
        "640x355_crop" to crop640x355,
        "1040x695_crop" to crop1040x695,
    )
}
