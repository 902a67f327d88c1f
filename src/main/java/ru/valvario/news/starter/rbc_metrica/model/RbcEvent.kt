/*
 * Describes one analytics event; uuid and timestamp default to a fresh random UUID and the
 * creation time.
 */
package ru.valvario.news.starter.rbc_metrica.model

import java.util.UUID

data class RbcEvent(
    val uuid: String = UUID.randomUUID().toString(),
    var sessionActivityId: String = "",
    val name: String,
    val timestampMillis: Long = System.currentTimeMillis(),
    val customData: IEventData? = null,
    val eventVersion: String = "1.0.0",
    val data: IEventData? = null
) {
    /**
     * Chosen by data's class alone, ignoring customData; null or unlisted data gives CUSTOM.
     */
    val type = when (data) {
        is ViewMaterial -> EventType.VIEW_MATERIAL
        is ScrollMaterial -> EventType.SCROLL_MATERIAL
        is ScrollVideo -> EventType.SCROLL_VIDEO
        is ICtrData -> EventType.CTR
        is PlayVideo -> EventType.PLAY_VIDEO
        else -> EventType.CUSTOM
    }
}
