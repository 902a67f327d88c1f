/*
 * Passes this YouTube player fragment's resume and state-save callbacks on to one optional
 * listener, each time after the superclass has handled them.
 */
package ru.valvario.news.starter.view.video_screen

import android.os.Bundle

import com.google.android.youtube.player.YouTubePlayerFragmentX

class RBCYouTubePlayerSupportFragment : YouTubePlayerFragmentX() {

    interface RBCYouTubePlayerSupportFragmentListener {
        fun onResume()
        fun onSaveInstanceState()
    }

    /**
     * Holds one listener at most; setListener replaces any earlier one, and while none is set the
     * callbacks do nothing more.
     */
    private var mListener: RBCYouTubePlayerSupportFragmentListener? = null

    override fun onResume() {
        super.onResume()
        mListener?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mListener?.onSaveInstanceState()
    }

    fun setListener(listener: RBCYouTubePlayerSupportFragmentListener) {
        mListener = listener
    }
}
