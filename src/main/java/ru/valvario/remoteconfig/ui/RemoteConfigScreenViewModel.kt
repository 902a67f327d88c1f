/*
 * Shows each remote-config key from the defaults map with its current remote string value, marks
 * entries whose remote value differs from the default, and filters the list by search text.
 * Search-bar edits are written into searchTextFlow, and onStateInit collects that flow into state
 * updates. The initial state filters with whatever text the flow already holds.
 */
package ru.valvario.remoteconfig.ui

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.remoteconfig.api.getRemoteConfigDefaults
import ru.valvario.remoteconfig.ui.RemoteConfigScreenState.Item
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.searchbar.SearchBarModel

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class RemoteConfigScreenViewModel(
    private val remoteConfigService: RemoteConfigService,
) : BaseViewModel<RemoteConfigScreenState>() {

    /**
     * Attached to an item only when the remote string differs from default.toString(), so a
     * default of 5 with remote "5" gets null, but remote "6" gets this text.
     */
    private val nonDefaultText = "Значение в defaults отличаются от текущего"
    private val searchTextFlow = MutableStateFlow("")

    /**
     * Lazy, so defaults and remote values are read once, on the first filtering, and are not
     * refreshed afterwards.
     */
    private val items: List<Item> by lazy {
        getRemoteConfigDefaults().map { (key, default) ->
            val remoteValue = remoteConfigService.getString(key)
            Item(
                title = key,
                value = remoteValue,
                nonDefaultText = nonDefaultText.takeIf { remoteValue != default.toString() },
            )
        }
    }

    override fun initialState() = RemoteConfigScreenState(
        navigationBarModel = NavigationBarModel(
            title = "Ключи RemoteConfig",
            onBackClickAction = { requireRouter().navigateBack() },
        ),
        searchBarModel = SearchBarModel(
            initialSearchText = searchTextFlow.value,
            isFocusedInitially = false,
            onSearchTextChanged = { searchText -> searchTextFlow.value = searchText },
        ),
        items = filteredItems(),
    )

    override fun onStateInit() {
        super.onStateInit()
        // Waits 300 ms after the last edit, and skips text equal to the previous result: typing
        // "a", then "ab", then back to "a" inside the window emits nothing new.
        searchTextFlow
            .debounce(300.milliseconds)
            .distinctUntilChanged()
            .flatMapLatest { searchText -> flow { emit(filteredItems(searchText)) } }
            .onEach { items -> updateState { it.copy(items = items) } }
            .launchIn(viewModelScope)
    }

    /**
     * Blank text keeps every item; otherwise the key must contain the text ignoring case, so
     * "time" matches "Timeout_ms".
     */
    private fun filteredItems(searchText: String = searchTextFlow.value): List<Item> {
        return items.filter { searchText.isBlank() || it.title.contains(searchText, ignoreCase = true) }
    }
}
