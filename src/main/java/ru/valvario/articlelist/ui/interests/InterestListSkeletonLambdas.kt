/*
 * Holds one lazy-list item lambda that draws a CategoryCellSkeleton placeholder and ignores the
 * index it receives.
 */
package ru.valvario.articlelist.ui.interests

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.valvario.uikit.component.category.cell.skeleton.CategoryCellSkeleton

internal object InterestListSkeletonLambdas {

  val skeletonItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
    CategoryCellSkeleton()
  }
}
