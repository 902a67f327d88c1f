/*
 * Hosts the category news screen in a fragment. newInstance stores the CategoryData and the
 * subscription flag in the fragment arguments under private keys. onViewCreated reads them back
 * inside the layout's ComposeView and shows CategoryNewsComposable in the app theme. The fragment
 * needs those arguments, because requireArguments throws when none were set.
 */
package ru.valvario.news.starter.view.category_news

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.category_news.viewData.CategoryData

class CategoryNewsFragment : Fragment(R.layout.fr_composable) { 
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fr_composable layout must hold a ComposeView with id viewComposable, or the !!
        // throws a NullPointerException.
        view.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme {
                val categoryData =
                    requireArguments().getParcelable<CategoryData>(CATEGORY_DATA)

                // If the key is missing, getBoolean returns false, so subscription is treated as
                // unavailable.
                val subAvailable = requireArguments().getBoolean(SUBSCRIPTION_AVAILABLE)

                // Without category data, nothing is drawn inside the theme and the screen stays
                // empty.
                categoryData?.let {
                    CategoryNewsComposable(
                        categoryData = it,
                        modifier = Modifier.padding(
                            bottom = WindowInsets.safeDrawing.asPaddingValues().calculateBottomPadding()
                        ),
                        isSubscriptionAvailable = subAvailable,
                        onSubscribeChangeAfterUpdate = {},
                    )
                }
            }
        }
    }

    companion object {
        private const val CATEGORY_DATA = "category_data"
        private const val SUBSCRIPTION_AVAILABLE = "sub_available"

        fun newInstance(
            categoryData: CategoryData,
            isSubscriptionAvailable: Boolean
        ): CategoryNewsFragment {
            return CategoryNewsFragment().apply {
                arguments = bundleOf(
                    CATEGORY_DATA to categoryData,
                    SUBSCRIPTION_AVAILABLE to isSubscriptionAvailable
                )
            }
        }
    }
}
