/*
 * Hosts the interests screen in a fragment. It inflates a layout that holds a ComposeView and
 * fills it with InterestContentComposable inside the app theme, padded away from system bars and
 * cutouts.
 */
package ru.valvario.news.starter.view.interests_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R

class InterestsFragment : Fragment() {

    companion object {
        fun newInstance(): InterestsFragment {
            return InterestsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view =  inflater.inflate(R.layout.fr_composable, container, false)
        // The !! throws if the inflated layout has no viewComposable view.
        view.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme {
                // The trailing lambda is empty, so that callback does nothing here.
                InterestContentComposable(
                    Modifier
                        .safeDrawingPadding()
                ) {}
            }
        }
        return view

    }


}
