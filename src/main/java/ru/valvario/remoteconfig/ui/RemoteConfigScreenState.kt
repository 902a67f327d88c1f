/*
 * Holds the config screen state: the navigation bar, search bar and rows.
 */
package ru.valvario.remoteconfig.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.searchbar.SearchBarModel

data class RemoteConfigScreenState(
  val navigationBarModel: NavigationBarModel,
  val searchBarModel: SearchBarModel,
  val items: List<Item>
) : ViewModelState {

  /**
   * A null nonDefaultText hides the warning line.
   */
  data class Item(
    val title: String,
    val value: String,
    val nonDefaultText: String?,
  )

}
