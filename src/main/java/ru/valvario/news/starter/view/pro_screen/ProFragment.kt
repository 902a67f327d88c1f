/*
 * Hosts the Pro screen's Compose UI in a fragment that serves as a main tab. It keeps two Compose
 * state holders, a scroll-to-top flag and a visibility flag, and passes the holders themselves
 * into ProScreen. The tab host changes them through scrollToTop and onFragmentVisibleChanged, so
 * the composable sees each change by recomposition rather than through a direct call.
 */
package ru.valvario.news.starter.view.pro_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.main.api.MainTabFragment
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.pro_screen.compose.ProScreen

class ProFragment : Fragment(), MainTabFragment {

    private val scrollToTop = mutableStateOf(false)

    private var isFragmentVisible = mutableStateOf(true)

    companion object {
        fun newInstance(): ProFragment {
            return ProFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View = inflater.inflate(R.layout.fr_composable, container, false)
        // The layout must hold a ComposeView with this id; if findViewById returns null, the !!
        // throws.
        val composeView = view.findViewById<ComposeView>(R.id.viewComposable)!!
        composeView.setContent {
            RbcNewsTheme {
                ProScreen(
                    scrollToTop = scrollToTop,
                    isFragmentVisible = isFragmentVisible
                )
            }
        }
        return view
    }

    override fun scrollToTop() {
        // Only raises the flag; mutableStateOf ignores a write of an equal value, so a second call
        // while the flag is still true causes no new change.
        scrollToTop.value = true
    }

    override fun onFragmentVisibleChanged(isVisible: Boolean) {
        super.onFragmentVisibleChanged(isVisible)
        // When the fragment has no activity, the visibility state is left unchanged.
        if (activity == null) return
        isFragmentVisible.value = isVisible
    }
}
