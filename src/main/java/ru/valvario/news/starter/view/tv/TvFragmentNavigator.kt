/*
 * Routes between TV screens from one shared object. init must run before either fragment
 * navigation, because fragmentManager is lateinit and reading it earlier throws. Video playback
 * only needs a Context, so it works without init.
 */
package ru.valvario.news.starter.view.tv

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import ru.valvario.news.starter.view.video_screen.video.VideoActivity

object TvFragmentNavigator : ITvFragmentNavigator {

    private lateinit var fragmentManager: FragmentManager

    private var containerResId: Int = 0

    fun init(fragmentManager: FragmentManager, containerResId: Int) {
        this.fragmentManager = fragmentManager
        this.containerResId = containerResId
    }

    override fun goToVideo(context: Context, url: String?) {
        val intent = Intent(context, VideoActivity::class.java)
        intent.putExtra("video_url", url)
        context.startActivity(intent)
    }

    /**
     * add keeps the current fragment under the new one; the back stack entry lets Back pop it off
     * again.
     */
    override fun goToCategoryVideos(category: String?) {
        fragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(containerResId, TvCategoryVideosFragment.newInstance(category))
            .commit()
    }

    /**
     * replace removes the current fragment, which Back restores through the back stack.
     */
    override fun goToSearch() {
        fragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(containerResId, TvSearchFragment())
            .commit()
    }
}
