package ru.valvario.uikit.component.selfpromocard.skeleton

import androidx.compose.runtime.Composable

import ru.valvario.uikit.size.getCurrentWindowSizeClassWidthAtLeastExtended

/**
 * Распределение скелетона СПТ-карты в зависимости от ширины экрана
 */
@Composable
fun SelfPromoCardSkeleton() {
    // Wide windows get the extended layout; any other result falls back to the regular skeleton.
    when (getCurrentWindowSizeClassWidthAtLeastExtended()) {
        true -> SelfPromoCardSkeletonExtended()
        else -> SelfPromoCardSkeletonRegular()
    }
}
