/*
 * Bottom navigation tabs, each tied to the menu item id resource it selects.
 */
package ru.valvario.news.starter.view.main_screen

import androidx.annotation.IdRes
import ru.valvario.news.starter.R

enum class Tabs(@IdRes val menuId: Int) {
  MAIN(R.id.main),
  VIDEO(R.id.video),
  INTERESTS(R.id.interests),
  PROFILE(R.id.profile),
}
