/*
 * Hosts a full-screen video player. On first creation it reads the URL and start time from the
 * launching intent and places TvVideoFragment in the container. Later intents with a URL update
 * the view model instead of rebuilding the fragment. The fragment reports playback position
 * through setVideoPosition, which becomes the activity result.
 */
package ru.valvario.tv.ui.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.tv.R
import ru.valvario.core.utils.hideSystemUi

class TvVideoActivity : AppCompatActivity(R.layout.activity_tv), TvVideoFragment.IResultListener {

    private val videoUrlViewModel: TvVideoViewModel by viewModel<TvVideoViewModel>()

    override fun onStart() {
        super.onStart()
        hideSystemUi()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra(VIDEO_URL)?.let { videoUrlViewModel.update(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, and replacing it
        // would discard that restored fragment.
        if (savedInstanceState == null) {
            val videoUrl = intent.getStringExtra(VIDEO_URL) ?: throw RuntimeException("Video url is required")
            // A missing TIME extra yields 0.
            val time = intent.getLongExtra(TIME, 0)
            supportFragmentManager.beginTransaction()
                .run {
                    replace(R.id.flContainer, TvVideoFragment.newInstance(videoUrl, time))
                    commit()
                }
        }
    }

    override fun setVideoPosition(time: Long) {
        Intent().run {
            putExtra(TIME, time)
            // Each call overwrites the earlier result, so the caller receives only the last
            // reported position.
            setResult(Activity.RESULT_OK, this)
        }
    }

    companion object {

        const val VIDEO_URL = "video_url"
        const val TIME = "TIME"
    }
}
