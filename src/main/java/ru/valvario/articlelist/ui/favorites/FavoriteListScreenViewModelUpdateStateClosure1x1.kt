/*
 * Function object that calls onRefresh on the given view model when invoked.
 */
package ru.valvario.articlelist.ui.favorites

internal class FavoriteListScreenViewModelUpdateStateClosure1x1(
  private val receiver: FavoriteListScreenViewModel
) : () -> Unit {

  override fun invoke() {
    receiver.onRefresh()
  }
}
