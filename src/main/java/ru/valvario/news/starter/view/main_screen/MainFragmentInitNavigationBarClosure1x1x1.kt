package ru.valvario.news.starter.view.main_screen

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.uikit.component.tabbar.TabBarModel

/**
 * Collects tab bar models for initNavigationBar while the fragment is at least STARTED.
 */
internal class MainFragmentInitNavigationBarClosure1x1x1(
    private val owner: MainFragment
) : FlowCollector<TabBarModel> {

    // Pushes the tab bar model to the view with clicks routed to the fragment
    override suspend fun emit(model: TabBarModel) {
        owner.binding.tabBarView.state.value = model.copy(itemAtIndexClicked = owner::onTabClick)
    }
}
