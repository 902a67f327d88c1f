/*
 * Shows a pro-material entry as a small announce card with a thin divider line above and below it.
 * The first overload gets a view model keyed by the block model and gives it the current router.
 * It then collects the view model's state flow and passes each state to the second overload, which
 * only lays out the card. The preview calls the second overload directly with placeholder text, so
 * it needs no view model.
 */
package ru.valvario.material.ui.blocks.promaterial.delegated

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.blocks.promaterial.ProMaterialBlockModel
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.Announce
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.utils.loremIpsum

/**
 * The view model is cached under blockModel.toString(), so blocks whose strings match share one
 * view model instance and blocks whose strings differ each get their own.
 */
@Composable
fun DelegatedProMaterialBlock(
    blockModel: ProMaterialBlockModel,
    modifier: Modifier = Modifier,
    viewModel: DelegatedProMaterialBlockViewModel = koinViewModel(key = blockModel.toString()) { parametersOf(blockModel) }
) {
    // This call runs on every recomposition of this function, handing the view model the router
    // from the LocalRouter composition local.
    viewModel.setRouter(LocalRouter.current)
    // collectAsState makes this function recompose whenever the view model emits, for example when
    // the title's grey-out flag changes after a material is marked as read.
    val state by viewModel.state.collectAsState()

    DelegatedProMaterialBlock(state = state, modifier = modifier)
}

@Composable
fun DelegatedProMaterialBlock(
    state: DelegatedProMaterialBlockState,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(vertical = 12.dp)
    ) {

        // Padding comes before background, so the 1dp line is drawn 20dp in from each edge instead
        // of across the full width.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 20.dp)
                .background(colors.strokeVariablePrimary)
        )
        // The card gets a fresh Modifier, so the caller's modifier applies only to the surrounding
        // Column.
        Announce(state.announceModel, modifier = Modifier)
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 20.dp)
                .background(colors.strokeVariablePrimary)
        )
    }
}

/**
 * The preview uses empty ids and an empty cover URL with lorem ipsum text, and shows the title
 * greyed out.
 */
@Preview
@Composable
private fun DelegatedProMaterialBlockPreview() {
    DelegatedProMaterialBlock(
        state = DelegatedProMaterialBlockState(
            announceModel = AnnounceModel(id = MaterialVirtualId("", ""), cover = CoverModel(""), title = loremIpsum(80), isTitleGrayout = true, size = AnnounceSize.S, metadata = AnnounceMetadataModel(
                loremIpsum(20), null, null, false
            ),
                onClick = {},
            )
        ),
    )
}
