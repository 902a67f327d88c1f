/*
 * Property delegate holding a list of categories with channels. After every assignment, even an
 * empty or equal one, it replaces only the content's categoriesWithChannels. The new rows are
 * built by createCategory from the view model's proCategories, not from newValue.
 */
package ru.valvario.pro.ui.feedfilter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.valvario.core.database.pro.ProCategoryWithChannels

public class ProFeedFilterScreenViewModelSpecialInlinedObservableClosure3(
    initialValue: List<ProCategoryWithChannels>,
    private val viewModel: ProFeedFilterScreenViewModel,
): ObservableProperty<List<ProCategoryWithChannels>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<ProCategoryWithChannels>,
        newValue: List<ProCategoryWithChannels>,
    ) {
        viewModel.updateState { state ->
            state.copy(
                content = state.content.copy(
                    categoriesWithChannels = viewModel.proCategories.map(viewModel::createCategory),
                ),
            )
        }
    }
}
