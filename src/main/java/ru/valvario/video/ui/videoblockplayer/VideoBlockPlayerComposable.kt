/*
 * Renders a video block by choosing a player from the kind of video in the model. An Rbc video
 * goes to VideoBlockPlayer together with the model's markers, and a Youtube video goes to
 * YoutubeBlockPlayer without them. The chosen player gets the caller's modifier unchanged.
 */
package ru.valvario.video.ui.videoblockplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.video.api.ui.VideoBlockPlayerModel
import ru.valvario.video.ui.videoblockplayer.rbc.RbcVideoBlockPlayerModel
import ru.valvario.video.ui.videoblockplayer.rbc.VideoBlockPlayer
import ru.valvario.video.ui.videoblockplayer.youtube.YoutubeBlockPlayer
import ru.valvario.video.ui.videoblockplayer.youtube.YoutubeVideoBlockPlayerModel

val VideoBlockPlayerUiModelComposable: UiModelComposable<VideoBlockPlayerModel> =
    object : UiModelComposable<VideoBlockPlayerModel> {

        @Composable
        override fun invoke(model: VideoBlockPlayerModel, modifier: Modifier) {
            // Binding the subject to video smart-casts it in each branch, so each player model
            // gets the concrete Rbc or Youtube type.
            when (val video = model.video) {
                is VideoBlockPlayerModel.Video.Rbc -> VideoBlockPlayer(
                    RbcVideoBlockPlayerModel(video, model.markers),
                    modifier
                )

                is VideoBlockPlayerModel.Video.Youtube -> YoutubeBlockPlayer(
                    YoutubeVideoBlockPlayerModel(video),
                    modifier
                )
            }
        }

    }
