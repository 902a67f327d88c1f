/*
 * Renders a content screen as a column: a lazy list of blocks fills the spare height, with the
 * player, the toolbar and an optional file permission request below it. While the list scrolls,
 * the block whose centre lies nearest the viewport middle is passed to content.blockAtIndexShown.
 * The player composable comes from Koin unless the caller supplies one.
 */
package ru.valvario.material.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

import kotlin.math.abs

import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.material.ui.blocks.ContentOfBlock
import ru.valvario.material.ui.permission.FilePermissionRequester
import ru.valvario.player.api.PlayerUiModel
import ru.valvario.uikit.component.base.ContentOf

@Composable
fun MaterialScreenContent(
    content: MaterialScreenState.Content,
    modifier: Modifier = Modifier,
    // Player composable registered in Koin under the PlayerUiModel qualifier
    player: UiModelComposable<PlayerUiModel> =
        remember {
            // remember has no keys, so the lookup runs once per composition; Koin must already be
            // started.
            KoinPlatformTools.defaultContext().get()
                .get<UiModelComposable<PlayerUiModel>>(TypeQualifier(PlayerUiModel::class))
        },
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // The cache window keeps one viewport of items prepared ahead of and behind the visible
        // range.
        val state =
            rememberLazyListState(
                cacheWindow = LazyLayoutCacheWindow(aheadFraction = 1f, behindFraction = 1f),
            )
        LaunchedEffect(state) {
            snapshotFlow { state.layoutInfo.visibleItemsInfo }.collect { info ->
                if (info.isNotEmpty()) {
                    // Half the end offset is taken as the midpoint, e.g. end 1000 gives 500, and
                    // an item at offset 400 with size 300 has its centre at 550, 50 away.
                    val mid = state.layoutInfo.viewportEndOffset / 2
                    // On a tie, minByOrNull keeps the earliest visible item.
                    info.minByOrNull { abs(it.offset + it.size / 2 - mid) }?.also {
                        content.blockAtIndexShown(it.index)
                    }
                }
            }
        }

        // weight(1f) gives the list the height left after the player and toolbar.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = state,
        ) {
            items(content.blocks) { block ->
                ContentOfBlock(block)
            }
        }

        player.invoke(
            PlayerUiModel,
            Modifier,
        )

        // The bottom padding equals the navigation bar inset, keeping the toolbar above that bar.
        ContentOf(content.toolbar, Modifier.padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()));

        if (content.requestFilePermission != null) {
            FilePermissionRequester(content.requestFilePermission)
        }
    }
}
