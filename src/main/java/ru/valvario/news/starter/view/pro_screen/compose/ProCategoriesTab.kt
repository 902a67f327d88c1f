/*
 * Shows the pro categories tab, driven by a view model injected through Koin that is bound once
 * when the composable enters composition. The model's screen status picks which block to draw. In
 * the content state, the model's category list and its click and expansion handlers go to a lazy
 * column. The error state offers a retry that reloads the categories.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.ScreenState
import ru.valvario.core.components.ScreenStateNoneBlock
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

@Composable
fun ProCategoriesTab(
    model: ProCategoriesViewModel = koinViewModel()
) {
    // Keyed on Unit, so bind runs on first composition only, not on each recomposition.
    LaunchedEffect(Unit) {
        model.bind()
    }

    // Any status not matched below draws nothing.
    when (model.screenStatus) {
        ScreenState.NONE -> ScreenStateNoneBlock(
            model::reportException
        )
        ScreenState.CONTENT -> {
            ProCategoriesContent(
                model.proCategories,
                model::onCategoryClick,
                model::onChannelClick,
                model::onProInterestsExtensionOpened
            )
        }
        ScreenState.ERROR -> ErrorScreenComposable {
            model.updateProCategories()
        }
        else -> {}
    }
}

@Composable
private fun ProCategoriesContent(
    list: List<ProCategoryWithChannels>,
    onCategoryClick: (ProCategory) -> Unit,
    onChannelClick: (categoryName: String, position: Int, channel: ProChannel) -> Unit,
    onProInterestsExtensionOpened: (categoryName: String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Rows are keyed by categoryId so each row keeps its state when the list reorders;
        // duplicate ids would make LazyColumn throw.
        items(
            list.size,
            key = { list[it].category.categoryId },
            itemContent = ProCategoriesTabProCategoriesContentClosure1x2(
                list, onCategoryClick, onProInterestsExtensionOpened, onChannelClick
            )
        )
    }
}
