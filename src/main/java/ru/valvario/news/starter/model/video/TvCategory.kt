/*
 * TV category record that satisfies CoverEntity by returning its own images map unchanged.
 */
package ru.valvario.news.starter.model.video

import ru.valvario.news.starter.common.CoverEntity

data class TvCategory(
    val id: String, val title: String,
    val cover: String, val nick: String, val images: Map<String, String>): CoverEntity {
    override fun images(): Map<String, String> {
        return images
    }
}
