/*
 * Hosts the TV screens: the theme is set before super.onCreate, and the navigator is pointed at
 * this activity's container on every creation.
 */
package ru.valvario.news.starter.view.tv

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.valvario.news.starter.R

class TvMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.MainAppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        TvFragmentNavigator.init(supportFragmentManager, R.id.flContainer)
        // Only on a fresh start; after recreation the fragment manager restores its own fragments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, TvVideosFragment())
                .commitNow()
        }
    }
}
