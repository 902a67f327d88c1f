/*
 * Inflates the custom YouTube controls layout into this player view and wraps it in a controller
 * bound to this view and the given player.
 */
package ru.valvario.video.api.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import ru.valvario.video.api.R

fun YouTubePlayerView.createAndInflateUiController(shouldCallPlayerMethods: Boolean, youTubePlayer: YouTubePlayer): YouTubeCustomUIController = YouTubeCustomUIController(
    shouldCallPlayerMethods,
    inflateCustomPlayerUi(R.layout.youtube_player_custom_ui),
    this,
    youTubePlayer,
)
