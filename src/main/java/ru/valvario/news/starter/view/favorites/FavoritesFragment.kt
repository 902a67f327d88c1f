/*
 * Hosts the Compose favorites screen in a fragment: it inflates a layout holding a ComposeView,
 * sets the themed favorites content into it, and routes share requests from that content to the
 * injected share manager.
 */
package ru.valvario.news.starter.view.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.sharing.api.ShareManager

class FavoritesFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access, which happens only when a share is triggered.
     */
    private val shareManager: ShareManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val view = inflater.inflate(R.layout.fr_composable, container, false)

        // The non-null assertion throws if the inflated layout lacks this id, failing view
        // creation at once.
        val composeView = view.findViewById<ComposeView>(R.id.viewComposable)!!
        composeView.setContent {
            RbcNewsTheme {

                FavoritesContentComposable(
                    Modifier.safeDrawingPadding(),
                    onShareListener = {
                        shareManager.share(it, ShareLinkType.News)
                    },
                )
            }
        }
        return view
    }
}
