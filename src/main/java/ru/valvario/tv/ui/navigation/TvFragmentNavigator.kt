/*
 * Routes the TV screens through one shared object. Video playback starts a separate activity and
 * passes the URL as the "video_url" extra. Category and search screens are fragment transactions
 * on the manager and container that init stores. Call init before either fragment method, because
 * reading the unset lateinit manager throws.
 */
package ru.valvario.tv.ui.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import ru.valvario.tv.ui.category.TvCategoryVideosFragment
import ru.valvario.tv.ui.search.TvSearchFragment
import ru.valvario.tv.ui.video.TvVideoActivity

object TvFragmentNavigator {

    private lateinit var fragmentManager: FragmentManager
    private var containerResId: Int = 0

    fun init(fragmentManager: FragmentManager, containerResId: Int) {
        this.fragmentManager = fragmentManager
        this.containerResId = containerResId
    }

    fun goToVideo(context: Context, url: String) {
        val intent = Intent(context, TvVideoActivity::class.java)
        intent.putExtra("video_url", url)
        context.startActivity(intent)
    }

    fun goToCategoryVideos(category: String? = null) {
        // add keeps the current fragment under the category screen, and Back pops only the added
        // one.
        fragmentManager.beginTransaction().addToBackStack(null)
            .add(containerResId, TvCategoryVideosFragment.newInstance(category))
            .commit()
    }

    fun goToSearch() {
        // replace removes the current fragment, and the back stack entry brings it back on Back.
        fragmentManager.beginTransaction().addToBackStack(null)
            .replace(containerResId, TvSearchFragment())
            .commit()
    }

}
