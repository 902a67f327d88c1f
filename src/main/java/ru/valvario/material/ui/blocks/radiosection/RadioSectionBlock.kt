/*
 * Renders a radio section inside a material by handing off to a composable supplied through Koin.
 * It looks up a UiModelComposable for RadioSectionInMaterialModel, copies the block model's four
 * fields into that UI model and calls it with the caller's modifier.
 */
package ru.valvario.material.ui.blocks.radiosection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.radio.api.ui.RadioSectionInMaterialModel

@Composable
fun RadioSectionBlock(
    model: RadioSectionBlockModel,
    modifier: Modifier = Modifier,
    composable: UiModelComposable<RadioSectionInMaterialModel> = remember {
        // Resolved from the root Koin scope, qualified by the UI model type
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<RadioSectionInMaterialModel>>(TypeQualifier(RadioSectionInMaterialModel::class))
    },
) {
    // A fresh RadioSectionInMaterialModel is built on each recomposition, while the looked-up
    // composable is kept by remember.
    composable(
        RadioSectionInMaterialModel(
            categoryNick = model.categoryNick,
            parentRbcmetrId = model.parentRbcmetrId,
            parentTitle = model.parentTitle,
            parentModifiedTimestamp = model.parentModifiedTimestamp,
        ),
        modifier,
    )
}
