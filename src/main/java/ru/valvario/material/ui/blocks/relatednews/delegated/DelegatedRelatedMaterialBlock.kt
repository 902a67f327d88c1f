/*
 * Renders one related-material entry as a full-width, clickable title row. The first overload gets
 * a view model from Koin, gives it the current router and collects its state flow. The second
 * overload draws that state. Clicks and visibility go to the state's callbacks. Title size and
 * vertical padding are larger on regular-or-wider windows, and a grayed-out title switches to the
 * tertiary text color.
 */
package ru.valvario.material.ui.blocks.relatednews.delegated

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.core.utils.onVisible
import ru.valvario.material.ui.blocks.relatednews.RelatedNewsBlockModel
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.loremIpsum

/**
 * The Koin key is the block model's string form, so blocks whose models print differently get
 * separate view models, while equal strings share one.
 */
@Composable
internal fun DelegatedRelatedMaterialBlock(
    blockModel: RelatedNewsBlockModel,
    modifier: Modifier = Modifier,
    viewModel: DelegatedRelatedMaterialBlockViewModel = koinViewModel(
        key = blockModel.toString(),
    ) {
        // Supplies the block model to the view model's constructor when Koin creates it.
        parametersOf(blockModel)
    },
) {
    val router = LocalRouter.current
    // Runs on every recomposition, so the view model always holds the router from the current
    // composition.
    viewModel.setRouter(router)
    val state by viewModel.state.collectAsState()
    DelegatedRelatedMaterialBlock(state = state, modifier = modifier)
}

@Composable
internal fun DelegatedRelatedMaterialBlock(
    state: DelegatedRelatedMaterialBlockState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clickable(onClick = { state.onClick() })
            .onVisible(onVisible = { state.onVisible() })
    ) {

        Text(
            text = state.title,
            modifier = Modifier.padding(
                vertical = if (currentWindowSizeClassWidthAtLeastRegular) 25.dp else 20.dp,
            ),
            color = if (state.isTitleGrayout) colors.textVariableTertiary else colors.textVariablePrimary,
            fontSize = if (currentWindowSizeClassWidthAtLeastRegular) 18.sp else 16.sp,
            fontFamily = graphicFontFamily,
            letterSpacing = 0.em,
        )

    }
}

@Preview
@Composable
private fun DelegatedRelatedMaterialBlockPreview1() {
    DelegatedRelatedMaterialBlock(
        state = DelegatedRelatedMaterialBlockState(
            title = loremIpsum(79),
            isTitleGrayout = false,
            onVisible = {},
            onClick = {},
        )
    )
}

/**
 * Identical to the first preview except for isTitleGrayout, so the two show the primary and
 * tertiary title colors.
 */
@Preview
@Composable
private fun DelegatedRelatedMaterialBlockPreview2() {
    DelegatedRelatedMaterialBlock(
        state = DelegatedRelatedMaterialBlockState(
            title = loremIpsum(79),
            isTitleGrayout = true,
            onVisible = {},
            onClick = {},
        )
    )
}
