/*
 * Suspending body that hands each given material item to the view model for loading, in list
 * order.
 */
package ru.valvario.material.ui

import kotlinx.coroutines.CoroutineScope
import ru.valvario.material.api.domain.MaterialItem

internal class MaterialScreenViewModelLoadMaterialsClosure(
    private val items: List<MaterialItem>,
    private val viewModel: MaterialScreenViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // An empty list makes this a no-op.
    items.forEach {
        viewModel.loadInfinityItem(it)
    }
  }
}
