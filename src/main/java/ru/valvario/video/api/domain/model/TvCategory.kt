/*
 * TV category whose images map backs CoverEntity, so cover lookups read it by size key.
 */
package ru.valvario.video.api.domain.model

data class TvCategory(
    val id: String,
    val title: String,
    val cover: String,
    val nick: String,
    val images: Map<String, String>
) : CoverEntity {
    override fun images(): Map<String, String> {
        return images
    }

}
