/*
 * Drives a custom overlay of controls for a YouTube player view. It listens to player events to
 * swap the play/pause icon, to show or hide the seek bar and full-screen button, and to cover the
 * player with a thumbnail before playback and after it ends. The constructor registers itself and
 * helper listeners on the player. Button actions are chosen from the state a YouTubePlayerTracker
 * last saw. Each user action goes to the player only when the constructor flag allows, and the
 * optional callback properties are invoked either way.
 */
package ru.valvario.news.starter.common.youtubeplayer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import ru.valvario.news.starter.R

/**
 * When shouldCallPlayerMethods is false, taps and seeks never reach youTubePlayer or
 * youTubePlayerView; only the callback properties receive them, so the owner must drive the
 * player.
 */
class YouTubeCustomUIController(
    private val shouldCallPlayerMethods: Boolean,
    controlsView: View,
    private val youTubePlayerView: YouTubePlayerView,
    private val youTubePlayer: YouTubePlayer
) : AbstractYouTubePlayerListener(),
    YouTubePlayerFullScreenListener,
    YouTubePlayerSeekBarListener {
    /**
     * Overlay image over the player that shows the thumbnail bitmap or stays empty, and tapping it
     * toggles the controls. All four views are looked up by id at construction, so controlsView
     * must contain each of them.
     */
    private var panel: ImageView = controlsView.findViewById(R.id.ivPanel)!!
    private val seekBar: YouTubePlayerSeekBar = controlsView.findViewById(R.id.viewSeekBar)!!

    private val btnPlayOrPause: ImageButton = controlsView.findViewById(R.id.btnPlayOrPause)!!
    private val btnFullScreen: ImageView = controlsView.findViewById(R.id.ivFullScreen)!!
    private val clControls: View = controlsView.findViewById(R.id.clControls)!!

    /**
     * Fades clControls in and out; it needs playback events, so init adds it as a player listener.
     */
    private val fadeControlsContainer: FadeViewHelper

    /**
     * Holds the last reported player state, which the play/pause button and thumbnail loading read
     * instead of asking the player.
     */
    private val playerTracker: YouTubePlayerTracker
    /**
     * Last loaded thumbnail; while null, showCustomThumbnail leaves the panel empty and
     * transparent.
     */
    private var customThumbnailBitmap: Bitmap? = null

    /**
     * Optional callbacks that run after each matching user action, whether or not the player
     * itself was called.
     */
    var playListener: (() -> Unit)? = null
    var pauseListener: (() -> Unit)? = null
    var seekToListener: ((Float) -> Unit)? = null
    var goFullScreenListener: (() -> Unit)? = null

    init {
        // The seek bar reports user seeks back to seekTo here, while adding it as a player
        // listener below lets it follow playback progress.
        seekBar.youtubePlayerSeekBarListener = this
        fadeControlsContainer = FadeViewHelper(clControls)
        playerTracker = YouTubePlayerTracker()
        youTubePlayer.addListener(seekBar)
        youTubePlayer.addListener(playerTracker)
        youTubePlayer.addListener(fadeControlsContainer)

        panel.setOnClickListener {
            fadeControlsContainer.toggleVisibility()
        }
        btnPlayOrPause.setOnClickListener {
            // Any tracked state other than PLAYING, such as PAUSED, ENDED or UNSTARTED, turns the
            // tap into a play request.
            if (playerTracker.state == PlayerState.PLAYING) {
                if (shouldCallPlayerMethods) {
                    youTubePlayer.pause()
                }
                pauseListener?.invoke()
            } else {
                if (shouldCallPlayerMethods) {
                    youTubePlayer.play()
                }
                playListener?.invoke()
            }
        }
        btnFullScreen.setOnClickListener {
            if (shouldCallPlayerMethods) {
                youTubePlayerView.toggleFullScreen()
            }
            goFullScreenListener?.invoke()
        }
    }

    /**
     * Before playback, the full-screen button and seek bar are hidden and the thumbnail is shown;
     * PLAYING reveals them and PAUSED leaves them as they are. States such as BUFFERING or
     * VIDEO_CUED change nothing here.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (state) {
            PlayerState.UNKNOWN, PlayerState.UNSTARTED -> {
                showCustomThumbnail()
                btnFullScreen.visibility = View.GONE
                seekBar.visibility = View.GONE
            }
            PlayerState.PLAYING -> {
                hideCustomThumbnail()
                btnFullScreen.visibility = View.VISIBLE
                seekBar.visibility = View.VISIBLE
                btnPlayOrPause.setImageResource(R.drawable.ic_pause)
            }
            PlayerState.PAUSED -> {
                hideCustomThumbnail()
                btnPlayOrPause.setImageResource(R.drawable.ic_play)
            }
            PlayerState.ENDED -> {
                // showCustomThumbnail sets a transparent background when no bitmap is loaded, so
                // the next line leaves the panel black in either case.
                showCustomThumbnail()
                panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.black))
                btnPlayOrPause.setImageResource(R.drawable.ic_play)
            }
            else -> {}
        }
    }

    override fun onYouTubePlayerEnterFullScreen() {
        btnFullScreen.setImageResource(com.pierfrancescosoffritti.androidyoutubeplayer.R.drawable.ayp_ic_fullscreen_24dp)
    }

    override fun onYouTubePlayerExitFullScreen() {
        btnFullScreen.setImageResource(com.pierfrancescosoffritti.androidyoutubeplayer.R.drawable.ayp_ic_fullscreen_exit_24dp)
    }

    override fun seekTo(time: Float) {
        if (shouldCallPlayerMethods) {
            youTubePlayer.seekTo(time)
        }
        seekToListener?.invoke(time)
    }

    fun loadCustomThumbnail(imageUrl: String?) {
        // Cleared first, so a null URL or a failed load leaves no thumbnail from a previous video
        // for the next showCustomThumbnail call.
        customThumbnailBitmap = null
        imageUrl?.let {
            Picasso.get().load(imageUrl).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    customThumbnailBitmap = bitmap
                    // The bitmap arrives asynchronously. It is shown at once only while playback
                    // has not started; otherwise it waits for the next state change that calls
                    // showCustomThumbnail.
                    when (playerTracker.state) {
                        PlayerState.UNSTARTED, PlayerState.UNKNOWN, PlayerState.VIDEO_CUED -> {
                            showCustomThumbnail()
                        }
                        else -> {}
                    }
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            })
        }
    }

    private fun showCustomThumbnail() {
        customThumbnailBitmap.let {
            if (it == null) {
                panel.setImageDrawable(null)
                panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.transparent))
            } else {
                panel.setImageBitmap(it)
                panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.black))
            }
        }
    }

    private fun hideCustomThumbnail() {
        panel.setImageDrawable(null)
        panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.transparent))
    }
}
