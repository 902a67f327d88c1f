/*
 * Keeps one cached presenter per video block, so position and play state outlive the views bound
 * to it. Presenters pass commands to their current view, if any, and call its init lazily on the
 * first play after each unbind or reset. Only one presenter is active: playing another pauses the
 * previous one. release resets the cached presenters but leaves them in the cache.
 */
package ru.valvario.article.ui.nativeview.player

import ru.valvario.article.ui.nativeview.model.VideoBlock

class PlayerManager {

    private val cache: MutableMap<VideoBlock, PlayerPresenter> = mutableMapOf()
    /**
     * This is the last presenter that played. Its pause leaves it active, so seekTo here still
     * reaches it.
     */
    private var activePlayer: PlayerPresenter? = null

    fun provide(video: VideoBlock): PlayerPresenter =
        cache.getOrPut(video) { PlayerPresenter(video) }

    fun seekTo(time: Long) {
        activePlayer?.seekTo(time)
    }

    fun release() {
        cache.values.forEach { it.reset() }
    }

    inner class PlayerPresenter(private val video: VideoBlock) {

        private var view: IPlayerView? = null
        private var isInitialized: Boolean = false
        private var isPlaying: Boolean = false
        private var time: Long = 0

        fun bind(view: IPlayerView) {
            this.view = view
        }

        /**
         * isPlaying and the saved time survive an unbind. After a new bind, onAttachedToWindow or
         * onResume calls play, which inits the new view at the saved time.
         */
        fun unbind(time: Long) {
            setTime(time)
            view?.pause()
            view?.release()
            isInitialized = false
            view = null
        }

        fun reset() {
            view?.release()
            view?.reset()
            isPlaying = false
            isInitialized = false
        }

        /**
         * If A is playing and B.play runs, A is paused through the view-only path, keeping its
         * isPlaying flag, and B becomes the one that seekTo reaches.
         */
        fun play() {
            if (activePlayer != this) {
                activePlayer?.pause()
                activePlayer = this
            }

            isPlaying = true
            init()
            view?.play()
        }

        private fun init() {
            if (!isInitialized) {
                view?.init(time, isPlaying)
                isInitialized = true
            }
        }

        fun playIfNeeded() {
            if (isPlaying) {
                play()
            }
        }

        /**
         * The default UNDEFINED_TIME fails setTime's check, so the stored position stays. Unlike
         * onPause, this clears isPlaying, so playIfNeeded will not resume it.
         */
        fun pause(time: Long = UNDEFINED_TIME) {
            pauseInternal(time)
            isPlaying = false
        }

        fun seekTo(time: Long) {
            setTime(time)
            view?.seekTo(time)
        }

        fun onAttachedToWindow() {
            playIfNeeded()
        }

        fun onResume() {
            playIfNeeded()
        }

        /**
         * This only pauses the view and keeps isPlaying, so a later attach resumes playback.
         */
        fun onDetachedFromWindow(time: Long) {
            pauseInternal(time)
        }

        fun onPause(time: Long) {
            pauseInternal(time)
        }

        fun goFullScreen(time: Long) {
            pauseInternal(time)
            view?.goFullScreen(video, time)
        }

        private fun pauseInternal(time: Long) {
            setTime(time)
            view?.pause()
        }

        /**
         * Negative values are ignored, so a pause with -1 keeps the last known position.
         */
        private fun setTime(time: Long) {
            if (time >= 0) {
                this.time = time
            }
        }
    }

    companion object {
        const val UNDEFINED_TIME = -1L
    }
}
