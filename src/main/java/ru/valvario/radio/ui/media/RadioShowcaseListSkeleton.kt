/*
 * Shows a loading placeholder list in one column: two showcase skeletons, a promo card skeleton,
 * then two more showcase skeletons.
 */
package ru.valvario.radio.ui.media

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.selfpromocard.skeleton.SelfPromoCardSkeleton

@Composable
fun RadioShowcaseListSkeleton(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        repeat(2) { RadioShowcaseSkeleton() }

        SelfPromoCardSkeleton()

        repeat(2) { RadioShowcaseSkeleton() }
    }
}
