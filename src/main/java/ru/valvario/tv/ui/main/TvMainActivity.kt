/*
 * Hosts the TV screens in flContainer. It applies the main theme, gives TvFragmentNavigator the
 * fragment manager and container, and shows TvVideosFragment.
 */
package ru.valvario.tv.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.valvario.tv.R
import ru.valvario.tv.ui.navigation.TvFragmentNavigator

class TvMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.MainAppTheme)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tv)

        TvFragmentNavigator.init(supportFragmentManager, R.id.flContainer)

        // On recreation the fragment manager restores the shown fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.flContainer, TvVideosFragment())
            ft.commitNow()
        }
    }

}
