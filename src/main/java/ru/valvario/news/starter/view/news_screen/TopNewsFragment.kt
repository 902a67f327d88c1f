/*
 * Shows a list of top news in a Compose view hosted inside an inflated layout, and forwards view,
 * click and reload events to TopNewsViewModel. Callers create the fragment through newInstance,
 * which stores the news list and its NewsType in the fragment arguments. onViewCreated reads both
 * values back and passes them to initData, so the arguments must be set before the view is
 * created.
 */
package ru.valvario.news.starter.view.news_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.news_screen.compose.TopNewsContentComposable

internal class TopNewsFragment : Fragment() {

    internal val viewModel by viewModel<TopNewsViewModel>()
    private val rbcAnalytics: RbcAnalytics by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fr_composable, container, false).apply {
        findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme {
                // Each item callback passes the news item and its list position straight to the
                // view model. Back navigation goes through FragmentNavigator instead of the view
                // model, and reload asks the view model to load again.
                TopNewsContentComposable(
                    modifier = Modifier.safeDrawingPadding(),
                    onNewsView = { newsViewData, position ->
                        viewModel.onNewsViewed(
                            newsViewData,
                            position
                        )
                    },
                    onNewsClick = { newsItemViewData, position ->
                        viewModel.onNewsClicked(
                            newsItemViewData,
                            position
                        )
                    },
                    onBackClick = {
                        FragmentNavigator.goBack()
                    },
                    onReload = { viewModel.load() })
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val news: List<NewsItemViewData>? = arguments?.getParcelableArrayList(PARAM_NEWS)
            // If the type argument is missing, the cast throws, so initData is skipped and the
            // catch below records the exception instead of crashing the screen.
            val newsType: NewsType = arguments?.getSerializable(PARAM_TYPE) as NewsType

            viewModel.initData(news, newsType)
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    companion object {
        const val PARAM_NEWS = "NEWS"
        const val PARAM_TYPE = ""

        /**
         * The news list is copied into an ArrayList because putParcelableArrayList takes only that
         * type.
         */
        fun newInstance(news: List<NewsItemViewData>, newsType: NewsType) = TopNewsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(PARAM_NEWS, ArrayList<NewsItemViewData>().apply { addAll(news) })
                putSerializable(PARAM_TYPE, newsType)
            }
            arguments = bundleOf(PARAM_NEWS to news, PARAM_TYPE to newsType)
        }
    }
}
