/*
 * Hosts a full-screen video fragment. createIntent packs a URL and an optional time into extras,
 * and onCreate reads them back to add a VideoFragment to flContainer. The fragment reports the
 * playback position through setVideoPosition, which becomes the activity result. onNewIntent
 * forwards a new URL to the view model, and back presses are offered to the fragment first.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.hideSystemUI
import ru.valvario.core.navigation.refactor.IFragmentBack

class VideoActivity :
    AppCompatActivity(R.layout.activity_frame),
    VideoFragment.IResultListener {

    companion object {
        const val VIDEO_URL = "video_url"
        const val TIME = "TIME"
        const val REQUEST_CODE = 1002

        fun createIntent(
            activity: Activity,
            url: String,
            time: Long?
        ): Intent {
            return Intent(activity, VideoActivity::class.java)
                .putExtra(VIDEO_URL, url)
                .putExtra(TIME, time)
        }
    }

    val videoUrlViewModel: VideoModel by viewModel()

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the system bars are hidden again after returning from the
        // background.
        hideSystemUI()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra(VIDEO_URL)?.let {
            videoUrlViewModel.update(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard its state.
        if (savedInstanceState == null) {
            // A missing URL is treated as a caller error and crashes the activity.
            val videoUrl = intent.getStringExtra(VIDEO_URL)
                ?: throw RuntimeException("Video url is required")
            // When no time was supplied, the fragment receives 0.
            val videoTime = intent.getLongExtra(TIME,0L)

            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, VideoFragment.newInstance(videoUrl,videoTime))
                .commit()
        }
    }

    /**
     * Each call overwrites the pending result, so the last position set before finishing is
     * returned with RESULT_OK under TIME.
     */
    override fun setVideoPosition(time: Long) {
        val data = Intent()
        data.putExtra(TIME,time)
        setResult(RESULT_OK, data)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        // The fragment gets its callback first, and the default back handling below still runs
        // afterwards.
        if (fragment is IFragmentBack) {
            fragment.onBack()
        }
        super.onBackPressed()
    }
}
