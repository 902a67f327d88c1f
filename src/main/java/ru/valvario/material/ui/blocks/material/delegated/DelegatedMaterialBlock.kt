/*
 * Renders a material block whose content comes from a Koin-provided view model, or previews it
 * with fixed state. The public composable fetches that view model keyed by the block model, passes
 * it the current router, and collects its state flow. It then hands each state snapshot to a
 * private stateless overload that does all the drawing. Keeping the drawing free of the view model
 * lets the previews supply hand-built states directly.
 */
package ru.valvario.material.ui.blocks.material.delegated

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.valvario.core.navigation.LocalRouter
import ru.valvario.material.ui.blocks.material.MaterialBlockModel
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.loremIpsum

/**
 * The view model key is blockModel.toString(), so two blocks whose models print the same string
 * share one view model instance.
 */
@Composable
fun DelegatedMaterialBlock(
    blockModel: MaterialBlockModel,
    modifier: Modifier = Modifier,
    viewModel: DelegatedMaterialBlockViewModel = koinViewModel(
        key = blockModel.toString(),
        parameters = { parametersOf(blockModel) }
    )
) {
    val router = LocalRouter.current
    // This runs on every recomposition, not once, so the view model receives whichever router
    // LocalRouter currently provides each time.
    viewModel.setRouter(router)

    // Each state emitted by the view model recomposes this function and redraws the private
    // overload below.
    val state by viewModel.state.collectAsState()

    DelegatedMaterialBlock(
        state = state,
        modifier = modifier
    )
}

@Composable
private fun DelegatedMaterialBlock(
    state: DelegatedMaterialBlockState,
    modifier: Modifier = Modifier
) {
    // When both the title and the subtitle are empty, nothing is emitted at all, including the
    // dividers and the caller's modifier.
    if (state.title.isNotEmpty() || state.subtitle.isNotEmpty()) {
        Column(
            modifier = modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .clickable { state.onClick() },
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // This divider and the one at the bottom are drawn whenever the block is visible, even
            // if only one of the texts is present.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colors.strokeVariablePrimary)
            )

            if (state.title.isNotEmpty()) {
                Text(
                    text = state.title,
                    color = if (state.isTitleGrayout)
                        colors.textVariableTertiary
                    else
                        colors.textVariablePrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp
                )
            }

            if (state.subtitle.isNotEmpty())
                Text(
                    text = state.subtitle.uppercase(),
                    color = colors.textVariableTertiary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 1.61.sp,
                    lineHeight = 14.sp
                )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colors.strokeVariablePrimary)
            )
        }
    }
}

/**
 * These previews cover a normal title, a grayed-out title, and an empty subtitle; the last case
 * still draws both dividers around the title alone.
 */
@PreviewLightDark
@Composable
private fun DelegatedMaterialBlockPreview1() {
    DelegatedMaterialBlock(
        DelegatedMaterialBlockState(
            title = loremIpsum(20),
            isTitleGrayout = false,
            subtitle = loremIpsum(40),
            onClick = {}
        )
    )
}

@PreviewLightDark
@Composable
private fun DelegatedMaterialBlockPreview2() {
    DelegatedMaterialBlock(
        DelegatedMaterialBlockState(
            title = loremIpsum(20),
            isTitleGrayout = true,
            subtitle = loremIpsum(40),
            onClick = {}
        )
    )
}

@PreviewLightDark
@Composable
private fun DelegatedMaterialBlockPreview3() {
    DelegatedMaterialBlock(
        DelegatedMaterialBlockState(
            title = loremIpsum(20),
            isTitleGrayout = false,
            subtitle = "",
            onClick = {}
        )
    )
}
