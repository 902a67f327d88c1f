/*
 * Drives a custom control overlay for a YouTube player. It finds the panel, seek bar, play/pause
 * and full-screen views in a supplied layout, and registers the seek bar, a state tracker and a
 * fade helper as player listeners. It then updates button icons, visibility and a thumbnail as the
 * player reports state changes. User actions reach the player only when shouldCallPlayerMethods is
 * true, and each is also reported through an optional callback. The thumbnail bitmap from Picasso
 * is shared between the load callback and the state handler.
 */
package ru.valvario.video.api.youtube

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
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
import ru.valvario.video.api.R

/**
 * The constructor registers this object only with the seek bar, not with the player or view, so
 * onStateChange and the full-screen callbacks run only if a caller also adds it as a listener.
 */
class YouTubeCustomUIController(private val shouldCallPlayerMethods: Boolean, controlsView: View, private val youTubePlayerView: YouTubePlayerView, private val youTubePlayer: YouTubePlayer) : AbstractYouTubePlayerListener(), YouTubePlayerFullScreenListener, YouTubePlayerSeekBarListener {
    /**
     * These callbacks fire after every user action whether or not the player itself is called; a
     * null callback is skipped.
     */
    var pauseListener: (() -> Unit)? = null
    var playListener: (() -> Unit)? = null
    var goFullScreenListener: (() -> Unit)? = null
    var seekToListener: ((Float) -> Unit)? = null

    private val panel: ImageView
    private val seekBar: YouTubePlayerSeekBar
    private val btnPlayOrPause: ImageButton
    private val btnFullScreen: ImageView
    private val clControls: View
    private val fadeControlsContainer: FadeViewHelper
    private val playerTracker: YouTubePlayerTracker

    private var customThumbnailBitmap: Bitmap? = null

    init {
        // Each lookup is forced non-null, so a layout missing any of these ids throws during
        // construction.
        panel = controlsView.findViewById<ImageView>(R.id.ivPanel)!!
        seekBar = controlsView.findViewById<YouTubePlayerSeekBar>(R.id.viewSeekBar)!!
        btnPlayOrPause = controlsView.findViewById<ImageButton>(R.id.btnPlayOrPause)!!
        btnFullScreen = controlsView.findViewById<ImageView>(R.id.ivFullScreen)!!
        clControls = controlsView.findViewById<View>(R.id.clControls)!!

        seekBar.youtubePlayerSeekBarListener = this

        fadeControlsContainer = FadeViewHelper(clControls)
        playerTracker = YouTubePlayerTracker()

        // The tracker records the latest player state, which the play/pause click reads to choose
        // between pausing and playing.
        youTubePlayer.addListener(seekBar)
        youTubePlayer.addListener(playerTracker)
        youTubePlayer.addListener(fadeControlsContainer)

        // Tapping the panel shows or hides the control container through the fade helper.
        panel.setOnClickListener {
            fadeControlsContainer.toggleVisibility();
        }

        btnPlayOrPause.setOnClickListener {
            // Any state other than PLAYING, such as PAUSED, BUFFERING or ENDED, counts as a
            // request to play.
            if (playerTracker.state == PlayerConstants.PlayerState.PLAYING) {
                if(shouldCallPlayerMethods) {
                    youTubePlayer.pause()
                }
                pauseListener?.invoke()
            } else {
                if(shouldCallPlayerMethods) {
                    youTubePlayer.play()
                }
                playListener?.invoke()
            }
        }

        btnFullScreen.setOnClickListener {
            if(shouldCallPlayerMethods) {
                youTubePlayerView.toggleFullScreen();
            }
            goFullScreenListener?.invoke();
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.UNKNOWN,
            PlayerConstants.PlayerState.UNSTARTED -> {
                showCustomThumbnail()
                // Before playback the full-screen button and seek bar are hidden, and only PLAYING
                // makes them visible again; PAUSED and ENDED leave them as they are.
                btnFullScreen.visibility = View.GONE
                seekBar.visibility = View.GONE
            }

            PlayerConstants.PlayerState.PLAYING -> {
                hideCustomThumbnail()
                btnFullScreen.visibility = View.VISIBLE
                seekBar.visibility = View.VISIBLE
                btnPlayOrPause.setImageResource(androidx.media3.ui.R.drawable.exo_legacy_controls_pause)
            }

            PlayerConstants.PlayerState.PAUSED -> {
                hideCustomThumbnail()
                btnPlayOrPause.setImageResource(androidx.media3.ui.R.drawable.exo_legacy_controls_play)
            }

            PlayerConstants.PlayerState.ENDED -> {
                showCustomThumbnail()
                // This overrides the transparent background showCustomThumbnail sets when no
                // bitmap is loaded, so the panel is black after the video ends either way.
                panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.black))
                btnPlayOrPause.setImageResource(androidx.media3.ui.R.drawable.exo_legacy_controls_play)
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

    /**
     * The seek bar calls this with the chosen time, and the callback receives that same value
     * whether or not the player seeks.
     */
    override fun seekTo(time: Float) {
        if(shouldCallPlayerMethods) {
            youTubePlayer.seekTo(time)
        }
        seekToListener?.invoke(time);
    }

    /**
     * Loads the thumbnail shown over the player before playback; the old bitmap is cleared first,
     * so a null URL or a failed load leaves none.
     */
    fun loadCustomThumbnail(imageUrl: String?) {
        customThumbnailBitmap = null
        // A bitmap loaded later is kept for the next UNSTARTED, UNKNOWN or ENDED state even if it
        // arrives during playback.
        imageUrl?.let {
            Picasso.get().load(imageUrl).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    customThumbnailBitmap = bitmap
                    // Shown only while the video has not started or is only cued.
                    when (playerTracker.state) {
                        PlayerConstants.PlayerState.UNSTARTED,
                        PlayerConstants.PlayerState.UNKNOWN,
                        PlayerConstants.PlayerState.VIDEO_CUED -> showCustomThumbnail()
                        else -> {}
                    }
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            })
        }
    }

    private fun showCustomThumbnail() {
        // With no bitmap the panel is cleared and made transparent, the same as
        // hideCustomThumbnail.
        if(customThumbnailBitmap == null) {
            panel.setImageDrawable(null);
            panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.transparent))
            return;
        }

        panel.setImageBitmap(customThumbnailBitmap);
        panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.black))
    }

    private fun hideCustomThumbnail() {
        panel.setImageDrawable(null);
        panel.setBackgroundColor(ContextCompat.getColor(panel.context, android.R.color.transparent))
    }
}
