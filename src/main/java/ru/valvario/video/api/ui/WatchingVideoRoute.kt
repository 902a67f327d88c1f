/*
 * Navigation destination for watching a video. It stores the chosen video as a JSON string, and
 * the nested Video type carries either a full model or only an id.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.RootRoute
import ru.valvario.video.api.domain.model.VideoModel

@Serializable
data class WatchingVideoRoute(
    val videoJson: String
) : RootRoute {
    companion object

    @Serializable
    sealed interface Video {
        companion object

        @Serializable
        data class Model(val model: VideoModel) : Video {
            companion object
        }

        @Serializable
        data class Id(val id: String) : Video {
            companion object
        }
    }
}
