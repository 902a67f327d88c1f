/*
 * Shows a live HLS stream full-screen inside a dialog, with its own close button. Each onStart
 * stretches the dialog window to fill the screen, builds a new ExoPlayer, attaches it to the
 * layout's player view with the stream source, lets phones rotate freely and hides the system
 * bars. onStop returns phones to portrait and releases the player, so each player lives from one
 * start to the stop after it.
 */
package ru.valvario.news.starter.view.video_screen

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView as SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

class LiveTvFullFragment : DialogFragment() {

    /**
     * Assigned in onStart rather than at construction, so reading it before the first onStart
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayer: SimpleExoPlayer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_tv, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window is made to fill the screen and its background is made transparent, so only
        // the inflated player layout shows.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // A new player is built on every start because onStop releases the previous one.
        exoPlayer = SimpleExoPlayer.Builder(requireContext(),
                DefaultRenderersFactory(requireContext()))
                .setTrackSelector(DefaultTrackSelector(requireContext())).build()

        preparePlayer()
        // An unspecified orientation lets phones turn to landscape while the stream plays; onStop
        // sets portrait again.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        hideSystemUI(dialog!!.window)

        // The layout must contain a view with id exo_close, or the non-null assertion throws here.
        requireView().findViewById<ImageView>(R.id.exo_close)!!.setOnClickListener {
            exoPlayer.release()
            dismiss()
        }
    }

    override fun onStop() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        exoPlayer.release()
        super.onStop()
    }

    /**
     * Uses requireView, so it may only run once onCreateView has returned a view, as it has by
     * onStart. The HLS source's requests carry a user agent built from the context and the package
     * name.
     */
    private fun preparePlayer() {
        val simpleExoPlayerView = requireView().findViewById<SimpleExoPlayerView>(R.id.exoPlayerView) as SimpleExoPlayerView
        simpleExoPlayerView.player = exoPlayer!!
        val videoSource = Uri.parse(LIVE_TV_URL)
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "ru.valvario.news.starter"))
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoSource))
        val bigPauseButton = requireView().findViewById<ImageButton>(R.id.exo_pause_big) as ImageButton
        // The large pause button is made invisible before playback begins.
        bigPauseButton.visibility = View.INVISIBLE
        exoPlayer!!.prepare(mediaSource)
        exoPlayer!!.playWhenReady = true //run file/link when ready to play.
    }

    /**
     * Does nothing when the fragment has no context or is_tablet is true; otherwise the host must
     * be a BaseMainActivityView, or the cast throws.
     */
    private fun setOrientation(orientation: Int) {
        // Tablets keep their current orientation
        val resources = context?.resources ?: return
        if (resources.getBoolean(R.bool.is_tablet)) return
        (context as BaseMainActivityView).requestedOrientation = orientation
    }

    /**
     * The flags are set on this dialog window's decor view, so the bars hide over the dialog only;
     * in sticky mode a swipe shows them briefly before they hide again.
     */
    @SuppressLint("InlinedApi")
    private fun hideSystemUI(window: Window?) {
        // Enables sticky immersive mode
        window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    companion object {
        /**
         * Address of the HLS playlist that preparePlayer streams.
         */
        private const val LIVE_TV_URL = "http://live-stream.example/online2/live.m3u8"
    }
}
