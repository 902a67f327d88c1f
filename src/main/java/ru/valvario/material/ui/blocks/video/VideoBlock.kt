package ru.valvario.material.ui.blocks.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.video.api.ui.VideoBlockPlayerModel

/**
 * Delegates all rendering to an injected player composable, so this block holds no player logic of
 * its own.
 */
@Composable
fun VideoBlock(
    model: VideoBlockModel,
    modifier: Modifier = Modifier,
    // By default the player is resolved from the root Koin scope, qualified by the player model type
    composable: UiModelComposable<VideoBlockPlayerModel> = remember {
        // The lookup runs once per composition thanks to remember, and throws if no matching
        // definition is registered in the root scope.
        KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
            .get<UiModelComposable<VideoBlockPlayerModel>>(TypeQualifier(VideoBlockPlayerModel::class))
    }
) = composable(model.model, modifier)
