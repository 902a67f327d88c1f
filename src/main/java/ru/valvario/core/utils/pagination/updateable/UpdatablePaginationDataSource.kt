package ru.valvario.core.utils.pagination.updateable

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.core.utils.pagination.PageLoader
import ru.valvario.core.utils.pagination.PaginationDataSource
import ru.valvario.core.utils.pagination.PaginationStatus

/**
 * Источник данных с возможностью периодического обновления существующих данных
 * @param initialPage страница, с которой начнется пагинация
 * @param scope корутина, в которой будет происходить загрузка данных
 * @param pageLoader загрузчик данных
 * @param distincter функция, возвращающая уникальное значение элемента. Используется в дедупликации
 * @param ordering функция сортировки элементов
 * @param onPageLoading функция, вызываемая при загрузке страниц
 * @param updatePeriod период периодичности обновления данных
 * @param updateLoader загрузчик обновлений данных. Возвращает id удаленных элементов и список новых/обновленных элементов
 * @param onUpdateError обработчик ошибки обновления данных. После возникновения ошибки обновление данных прекращается
 * @param onDataChanged функция, вызываемая, когда данные в источнике изменились
 */
public class UpdatablePaginationDataSource<Page, ItemId, Item>(
    initialPage: Page,
    private val scope: CoroutineScope = lifetimeScope(),
    pageLoader: PageLoader<Page, Item>,
    private val distincter: (Item) -> ItemId,
    private val ordering: (List<Item>) -> List<Item>,
    onPageLoading: (Page, PaginationStatus) -> Unit = { _, _ -> },
    private val updatePeriod: Duration = 1.minutes,
    private val updateLoader: UpdateLoader<ItemId, Item>,
    private val onUpdateError: (Throwable) -> Unit = {},
    private val onDataChanged: (List<Item>) -> Unit
) {

    // Page loads report changes through dataChangedHandler, so onDataChanged covers both loaded
    // pages and timed updates.
    private val dataSource =
        PaginationDataSource(
            initialPage = initialPage,
            scope = scope,
            pageLoader = pageLoader,
            distincter = distincter,
            onPageLoading = onPageLoading,
            onDataChanged = ::dataChangedHandler,
        )

    /**
     * Элементы, представленные в источнике
     */
    public val data: List<Item>
        get() = dataSource.data

    /**
     * true, если последний запрос на подзагрузку данных до конца был удачным
     */
    public val isLastPageLoaded: Boolean
        get() = dataSource.isLastPageLoaded()

    // Holds the running timer so cancel can stop it; null before the timer starts.
    private var updateJob: Job? = null

    init {
        startUpdateTimer()
    }

    /**
     * Загружает следующую страницу
     */
    public fun loadNext() {
        dataSource.loadNext()
    }

    /**
     * Останавливает таймер обновления данных
     */
    public fun cancel(): Unit? = updateJob?.cancel()

    private fun startUpdateTimer() {
        // Останавливаем существующий таймер, если есть
        updateJob?.cancel()

        updateJob =
            scope
                .launch {
                    if (!isActive) return@launch
                    // The first update waits a full period, since the initial page is loaded by
                    // the paginated source.
                    delay(updatePeriod)
                    while (true) {
                        val result = updateLoader.loadUpdate()

                        // The update load may finish after cancellation; the list is then left
                        // unchanged.
                        if (!isActive) return@launch
                        // Any exception ends the loop for good; no further updates run until the
                        // timer is started again.
                        if (result.exception != null) {
                            onUpdateError(result.exception)
                            return@launch
                        }
                        // Merges the update into the current list: every id that is removed or
                        // updated is dropped first, then updated items are appended, so an updated
                        // element replaces its old copy instead of duplicating it.
                        val modifiedList = dataSource.data.toMutableList()
                        // Updated ids are included with removed ids so the old version of each
                        // updated item is removed before the new one is added; the set makes each
                        // lookup constant time.
                        val removedItemIds =
                            (result.updatedItems.map(distincter) + result.removedIds)
                                .toSet()
                        modifiedList.removeAll { distincter.invoke(it) in removedItemIds }
                        modifiedList.addAll(result.updatedItems)
                        // Appended items land at the end, so ordering restores the required order
                        // before the list is written back to the paginated source.
                        dataSource.data = ordering(modifiedList)
                        onDataChanged(dataSource.data)
                        if (!isActive) return@launch
                        delay(updatePeriod)
                    }
                }
    }

    private fun dataChangedHandler(items: List<Item>) {
        onDataChanged(items)
    }
}
