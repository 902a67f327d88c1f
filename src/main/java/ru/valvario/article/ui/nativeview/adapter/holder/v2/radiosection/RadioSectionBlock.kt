/*
 * Renders the radio section block by passing a fixed RadioSectionInMaterialModel to a
 * UiModelComposable taken from Koin.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.radiosection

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
    // Resolved from the root Koin scope, qualified by the UI model type
    composable: UiModelComposable<RadioSectionInMaterialModel> = remember {
        // remember runs this lookup only on the first composition; a caller can pass its own
        // composable to skip it.
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<RadioSectionInMaterialModel>>(TypeQualifier(RadioSectionInMaterialModel::class))
    },
) {
    // RadioSectionBlockModel has no fields, so each call passes the same model: null ids and
    // timestamp, empty parentTitle.
    composable(
        model = RadioSectionInMaterialModel(categoryNick = null, parentRbcmetrId = null, parentTitle = "", parentModifiedTimestamp = null),
        modifier = modifier,
    )
}
