/*
 * Renders a category filter screen driven by ProCategoriesViewModel: it calls bind once when first
 * composed, then reads the model's screenStatus to choose a placeholder, skeleton, list or error
 * block. The top bar and the bottom apply button both read stateChanged, so the clear icon and the
 * main-coloured apply fill appear only while the model reports a change. Back navigation resets
 * any changed state before calling onBackClick and leaving through FragmentNavigator.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.components.ScreenState
import ru.valvario.core.components.ScreenStateNoneBlock
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.SkeletonProCategories
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

@Composable
fun ProCategoriesFilterScreen(
    modifier: Modifier = Modifier,
    model: ProCategoriesViewModel = koinViewModel()
) {

    // Keying on Unit runs bind once per entry into composition, so recompositions triggered by
    // model state do not call it again.
    LaunchedEffect(Unit) {
        model.bind()
    }

    // When stateChanged is true, the back handler calls reset first, then onBackClick, then
    // goBack, in that order.
    Scaffold(
        modifier = modifier,
        topBar = {
            RbcActionAppBar(
                title = stringResource(id = R.string.pro_title),
                iconRes = if (model.stateChanged) R.drawable.ic_clear else null,
                onIconClick = model::reset,
                onBackClick = {
                    if(model.stateChanged) { model.reset() }
                    model.onBackClick()
                    FragmentNavigator.goBack()
                }
            )
        },
        bottomBar = {
            BtnApply(model.stateChanged, model::apply)
        }
    ) {
        // The content lambda ignores the Scaffold's inner padding, so this fixed 64 dp bottom
        // padding is what keeps the list clear of the 48 dp apply button.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Any ScreenState other than the four listed draws nothing.
            when (model.screenStatus) {
                ScreenState.NONE -> ScreenStateNoneBlock(reportException = model::reportException)
                ScreenState.SKELETON -> SkeletonProCategories()
                ScreenState.CONTENT -> ProInterestFilterContent(model = model)
                // Retrying from the error block calls updateProCategories.
                ScreenState.ERROR -> ErrorScreenComposable(onClick = model::updateProCategories)
                else -> Unit
            }
        }
    }
}

/**
 * The button stays clickable whether or not stateChanged is true; the flag only switches the fill
 * between rbcMain and fillPrimary.
 */
@Composable
private fun BtnApply(
    stateChanged: Boolean,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Clip comes before clickable and background, so both the touch indication and the fill
        // follow the 8 dp rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .paddingPrimaryStartEnd()
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .background(
                    SolidColor(
                        if (stateChanged) MaterialTheme.rbcColors.rbcMain
                        else MaterialTheme.rbcColors.fillPrimary
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.pro_apply),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The label follows allSelected: true shows the deselect-all string and false shows the select-all
 * string, while the click action is left to the caller.
 */
@Composable
fun BtnSelect(allSelected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paddingPrimaryStartEnd()
            .padding(top = MaterialTheme.rbcDimens.secondaryPadding, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clip(RoundedCornerShape(4.dp))
                .clickable(onClick = onClick)
                .background(MaterialTheme.rbcColors.fillPrimary),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(
                    when (allSelected) {
                        true -> R.string.pro_deselect_all
                        false -> R.string.pro_select_all
                    }
                ),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Lists model.proCategories lazily, with one coroutine scope tied to this composable that is
 * shared by all rows, so work launched in that scope is cancelled when the list leaves
 * composition.
 */
@Composable
private fun ProInterestFilterContent(
    model: ProCategoriesViewModel
) {

    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {

        // Each row is keyed by its category.categoryId, so rows keep their state when the list
        // changes; LazyColumn rejects duplicate keys, so the ids must be unique. Each row is built
        // by calling ProCategoriesFilterScreenProInterestFilterContentClosure1x2 with the model
        // and scope, then applying the result to the item scope and position.
        items(
            count = model.proCategories.size,
            key = {
                model.proCategories[it].category.categoryId
            }
        ) { position ->
            ProCategoriesFilterScreenProInterestFilterContentClosure1x2(model, coroutineScope)(this, position)
        }
    }
}
