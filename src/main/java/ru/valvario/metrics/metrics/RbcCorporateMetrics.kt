/*
 * Collects analytics events into a local database queue and sends them to a server in batches. One
 * instance, obtained through getInstance, starts three coroutines on creation. One prunes stored
 * events by age and count, one watches the list of waiting event ids and sends as soon as a full
 * block gathers, and one flushes whatever is waiting on a timer. addEvent tags each event with the
 * current session id, filters it and queues it, while sendEvents marks isSendingInProgress so both
 * send triggers skip while a send runs. Network, database and session helpers are built lazily
 * from the config in force at first use.
 */
package ru.valvario.metrics.metrics

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.valvario.metrics.database.RbcMetricsDatabase
import ru.valvario.metrics.database.dao.EventsQueueDao
import ru.valvario.metrics.listener.MetricsReportListener
import ru.valvario.metrics.manager.MetricsSessionManager
import ru.valvario.metrics.model.DeviceInfo
import ru.valvario.metrics.model.EventData
import ru.valvario.metrics.model.EventsBatch
import ru.valvario.metrics.model.RbcEvent
import ru.valvario.metrics.model.RbcMetricsConfig
import ru.valvario.metrics.network.RbcMetricsApi
import ru.valvario.metrics.network.isOnline
import ru.valvario.metrics.repository.EventRepository
import ru.valvario.metrics.utils.createOkHttpClient
import ru.valvario.metrics.utils.getCurrentUtcTimeMillis

/**
 * The constructor is private, so instances come only from getInstance.
 */
class RbcCorporateMetrics private constructor(
    private val context: Context,
    defaultConfig: RbcMetricsConfig,
    additionalInterceptors: List<Interceptor>
) {
    /**
     * Флаг включения тестовой консоли для отладки собираемых событий
     */
    var isTestConsoleEnabled: Boolean by Delegates.observable(defaultConfig.isTestConsoleEnabled) { _, _, _ ->
    }

    /**
     * Коллбек получения ошибок
     */
    var listener: MetricsReportListener? = null

    /**
     * Starts at 0 and, after each count emitted by the event-count flow, holds the last seen
     * number of stored events; both the age cutoff and the trimming check below read it.
     */
    private var maxEventLifetime: Long = 0L

    /**
     * Диспетчер корутин для отправки событий
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the others in this
     * scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Данные об устройстве
     */
    private val deviceInfo: DeviceInfo by lazy {
        DeviceInfo(context)
    }

    /**
     * Кеш для отпраляемых событий
     */
    internal var waitingEventIds: List<Int> = emptyList()

    /**
     * Shared by the block trigger and the timer, so neither starts a send while sendEvents is
     * between its set(true) and set(false).
     */
    internal val isSendingInProgress = AtomicBoolean(false)

    /**
     * Конфигурация приложения
     */
    internal var config: RbcMetricsConfig = defaultConfig

    /**
     * Менеджер сетевого соединения
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(ConnectivityManager::class.java)
    }

    /**
     * Менеджер сохранения ид пользователя и ид последней сессии
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "rbc_metrics_shared_preferences", Context.MODE_PRIVATE
        )
    }

    /**
     * GSON сериализатор для отправки событий на сервер
     */
    private val gson: Gson by lazy {
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).serializeNulls().create()
    }

    /**
     * API Retrofit для отправки событий
     */
    private val api: RbcMetricsApi by lazy {
        // Built on first use, so baseUrl and client settings come from the config at that moment;
        // later updateConfig calls do not rebuild it.
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(config.baseUrl)
            .client(createOkHttpClient(config = config, interceptors = additionalInterceptors))
            .build().create(RbcMetricsApi::class.java)
    }

    /**
     * DAO для взаимодейстия с базой данных
     */
    private val eventsQueueDao: EventsQueueDao by lazy {
        RbcMetricsDatabase.getInstance(context).eventsQueueDao()
    }

    /**
     * DAO репозиторий для взаимодейстия с базой данных и api
     */
    internal val repository: EventRepository by lazy {
        // Passes a property reference to isTestConsoleEnabled, so the repository reads its current
        // value rather than the value at construction.
        EventRepository(
            api = api,
            eventsQueueDao = eventsQueueDao,
            gson = gson,
            sharedPreferences = sharedPreferences,
            ::isTestConsoleEnabled
        )
    }

    /**
     * Менеджер сессий
     */
    private val sessionManager: MetricsSessionManager by lazy {
        // Session time is read from config only once, when the manager is first needed.
        MetricsSessionManager(
            gson = gson,
            sp = sharedPreferences,
            appMetricsSessionTime = config.appMetricsSessionTime,
            onError = { listener?.onError(error = it) }
        )
    }

    init {
        coroutineScope.launch {
            val currentTime = getCurrentUtcTimeMillis()
            // The lifetime is treated as seconds and converted to milliseconds, e.g. 60 becomes
            // 60000, so events stamped before now minus 60 seconds fall under the cutoff.
            val outdatedTime = currentTime -  TimeUnit.MILLISECONDS.convert(maxEventLifetime, TimeUnit.SECONDS)
            repository.deleteOutdatedEvents(outdatedTime)
                .onFailure { listener?.onError(error = it) }

            // Следим за количеством событий в базе данных - оно не должно превышать
            // заданное в конфигурации значение
            repository.getEventsNumber().collect { eventsNumber ->
                if (eventsNumber > config.maxEventsLimit && eventsNumber > maxEventLifetime) {
                    // Deletes one sending block only when the count exceeds maxEventsLimit and is
                    // above the previously seen count; with limit 1000 and block 50, counts 1000
                    // then 1001 remove 50 events.
                    repository.deleteFirstEvents(
                        numberOfEvents = config.metricsSendingBlockSize.toInt()
                    )
                }
                // Remembered so the next emission is compared against this one.
                maxEventLifetime = eventsNumber.toLong()
            }
        }

        // First sends any batch already stored, then follows the waiting-id flow for new events.
        coroutineScope.launch {
            // Вытаскиваем события пачками в зависимости от установленного размера блока
            // для отправки метрик на сервер
            repository.getEventsBatch()
                .onFailure { listener?.onError(error = it) }
                .onSuccess { eventsBatch ->
                    if (eventsBatch != null) {
                        sendEvents(eventsBatch)
                    }
                }
            // Ведем список id событий, который ожидают отправки на сервер
            // Обновляем этот список каждый раз, когда добавляется новое событие и
            // вызываем функцию отправки метрик на сервер, если размер кеша стал равен
            // размеру блока для отправки метрик
            repository.getWaitingEventIds(config.metricsSendingBlockSize.toInt())
                .collect { waitingIds ->
                    waitingEventIds = waitingIds
                    // Fires when the waiting list reaches the block size: with a block of 20, the
                    // 20th id triggers a send; if offline or a send is running, the ids stay for
                    // the timer.
                    if (waitingIds.size == config.metricsSendingBlockSize.toInt() && isOnline() && !isSendingInProgress.get()) {
                        val eventsBatch = EventsBatch(eventIds = waitingIds)
                        sendEvents(eventsBatch)
                    }
                }
        }

        // Flushes partial lists; the first tick comes one full interval after start, and the
        // interval is re-read from config on every pass, so updateConfig changes apply to later
        // ticks.
        coroutineScope.launch {
            // Периодически отправляем накопленные события по таймеру
            delay(config.metricsTimerInterval)
            while (true) {
                if (waitingEventIds.isNotEmpty() && isOnline() && !isSendingInProgress.get()) {
                    // Uses the latest snapshot written by the waiting-id collector.
                    val eventsBatch = EventsBatch(eventIds = waitingEventIds)
                    sendEvents(eventsBatch)
                }
                delay(config.metricsTimerInterval)
            }
        }
    }


    fun updateConfig(block: RbcMetricsConfig.() -> RbcMetricsConfig) {
        // The block receives the current config and its return value becomes the new one; lazily
        // built members that already read config keep their old values.
        config = config.block()
    }

    /**
     * A missing connectivity service counts as offline.
     */
    internal fun isOnline() = connectivityManager?.isOnline() ?: false


    /**
     * Функция для добавления события в базу данных
     */
    fun addEvent(
        name: String,
        data: EventData? = null,
        customData: EventData? = null
    ) {
        // Work runs in the background scope, so addEvent returns before the event is stored.
        coroutineScope.launch {
            // Gets the current session id, possibly starting a new session, in which case the
            // listener is told through onSessionStart.
            val sessionId = sessionManager.getSessionWithUpdate(
                // запускаем событие сессии
                onSessionStart = {
                    listener?.onSessionStart()
                }
            )

            val event = RbcEvent(
                sessionActivityId = sessionId,
                eventName = name,
                customData = customData,
                eventData = data
            )

            // Проверяем, что добавляемое событие удовлетворяет ожиданиям
            if (sessionManager.isSendingNeeded(event)) {
                // Events rejected by isSendingNeeded are dropped without any report.
                addEventToQueue(event)
            }
        }
    }

    fun invalidateCtrViewEvents() {
        // Delegates to the session manager.
        sessionManager.invalidateCtrViewEvents()
    }

    internal suspend fun sendEvents(eventsBatch: EventsBatch) {
        // Set before the request and cleared after the result arrives, whether it succeeded or
        // failed.
        isSendingInProgress.set(true)
        val result = repository.sendEvents(
            request = eventsBatch,
            deviceInfo = deviceInfo,
            errorCallback = { listener?.onError(error = it) }
        )

        // The outcome reaches callers only through the listener.
        result.onFailure { listener?.onError(error = it) }
        isSendingInProgress.set(false)
    }

    /**
     * require throws IllegalArgumentException for an empty session id before the repository is
     * touched; that exception goes to the launching coroutine, not to the listener.
     */
    private suspend fun addEventToQueue(event: RbcEvent) = require(event.sessionActivityId.isNotEmpty()) {
        "sessionActivityId can not be empty"
    }.also {
        val result = repository.addEventToQueue(event = event)
        result.onFailure {
            listener?.onError(it)
        }
    }

    companion object {
        /**
         * Volatile makes a published instance visible to other threads for the unsynchronized
         * first check.
         */
        @Volatile
        private var instance: RbcCorporateMetrics? = null

        fun getInstance(
            context: Context,
            defaultConfig: RbcMetricsConfig,
            additionalInterceptors: List<Interceptor>
        ): RbcCorporateMetrics {
            // Double-checked locking: only the first call creates the instance; later calls return
            // it and ignore their arguments, including a different config or interceptors.
            return instance ?: synchronized(this) {
                instance ?: RbcCorporateMetrics(
                    context = context,
                    defaultConfig = defaultConfig,
                    additionalInterceptors = additionalInterceptors
                ).also {
                    instance = it
                }
            }
        }
    }

}
