/*
 * Property delegate holding a list of categories with channels. After each assignment with a
 * non-empty list, it recomputes the view model's changedProChannelsNicknames from
 * savedProCategories. An empty list leaves the previous nicknames as they were.
 */
package ru.valvario.pro.ui.feedfilter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.valvario.core.database.pro.ProCategoryWithChannels
import ru.valvario.core.database.pro.ProChannel

public class ProFeedFilterScreenViewModelSpecialInlinedObservableClosure(
    initialValue: List<ProCategoryWithChannels>,
    private val viewModel: ProFeedFilterScreenViewModel,
): ObservableProperty<List<ProCategoryWithChannels>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<ProCategoryWithChannels>,
        newValue: List<ProCategoryWithChannels>,
    ) {
        // Membership uses ProChannel equality, and newValue is flattened again for each saved
        // channel; for saved channels A, B, C and new channels A, C, the result is B's nick.
        if (newValue.isNotEmpty()) {
            // Nicknames of saved channels that are absent from the new categories
            viewModel.changedProChannelsNicknames = viewModel.savedProCategories
                .map { category -> category.channels }
                .flatten()
                .filter { channel ->
                    channel !in newValue.map { category -> category.channels }
                        .flatten()
                }
                .map(ProChannel::channelNick)
        }
    }
}
