package ru.valvario.news.starter.rbc_metrica

import android.content.Context
import android.os.Build
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.network.INetworkConnectivityService
import ru.valvario.news.starter.rbc_metrica.model.DeviceInfo
import ru.valvario.news.starter.rbc_metrica.model.ICtrData
import ru.valvario.news.starter.rbc_metrica.model.IEventData
import ru.valvario.news.starter.rbc_metrica.model.RbcEvent
import ru.valvario.news.starter.rbc_metrica.repository.IEventRepository
import ru.valvario.news.starter.utils.isTablet

object RbcCorporateMetrics {
    /**
     * При превышении таблицей hardLimit числа строк,
     * самые старые строки будут удаляться до hardLimit.
     * Далее они будут скапливаться до превышения hardLimit,
     * и потом снова  удаляться...
     *
     * Константы устанавливаются при инициализации после получения
     * данных из remoteConfig
     */
    private var softLimit: Int = 0
    internal var hardLimit: Int = 0

    /** как часто обращаться к репо для обновления данных */
    internal var timerInterval: Long = 0


    /** сколько ожидающих событий должно накопиться для отправки */
    internal var sendingBlockSize: Int = 0

    private lateinit var deviceInfo: DeviceInfo

    internal lateinit var repository: IEventRepository

    private lateinit var remoteConfig: RemoteConfig

    /**
     * SupervisorJob keeps one failed collector or addEvent coroutine from cancelling the others in
     * this scope.
     */
    private val job = SupervisorJob()

    private val coroutineScope = CoroutineScope(Dispatchers.Default + job)

    internal lateinit var sessionManager : IMetricsSessionManager

    // каждый раз когда список обновляется, он здесь будет
    internal var waitingEventIds: List<Int> = emptyList()


    /**
     * будет true когда идет отправка. нужно чтобы предотвращать
     * parallel processing
     */
    internal val isSendingInProgress = AtomicBoolean(false)

    /**
     * Plain HashMap written from Dispatchers.Default coroutines while holding its own lock.
     */
    internal val ctrViewedEvents = HashMap<Int,ICtrData>()

    internal lateinit var connectivityService: INetworkConnectivityService


    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MetricsRbcEntryPoint {
        fun getEventRepository(): IEventRepository
        fun getRemoteConfig(): RemoteConfig
        fun getConnectivityService(): INetworkConnectivityService
        fun getMetricsSessionManager(): IMetricsSessionManager
    }

    /**
     * Must run before any event is added: every lateinit property (repository, sessionManager,
     * deviceInfo, connectivityService) is set here, and addEvent touches them from background
     * coroutines.
     */
    fun init(ctx: Context) {

        initDependencies(ctx)

        initDeviceInfo(ctx)

        // Needs remoteConfig, so it has to come after initDependencies; until it runs, hardLimit
        // and sendingBlockSize stay 0.
        initRemoteConfigVariables()

        coroutineScope.launch {
            /***
             * при каждом изменении числа событий проверять, нужно ли удалять старые записи
            */
            repository.getEventsNumber().collect {
                if (it > hardLimit) {

                    // Trims only down to hardLimit. With hardLimit 1000 and a count of 1003, the
                    // three oldest rows are deleted.
                    val deletionsCount = it - hardLimit
                    repository.deleteFirstRows(deletionsCount)
                }
            }
        }

        coroutineScope.launch(block = RbcCorporateMetricsInitClosure2())

        coroutineScope.launch(block = RbcCorporateMetricsInitClosure3())

        coroutineScope.launch(block = RbcCorporateMetricsInitClosure4())

    }


    /**
     * The session id is only fetched and updated when the event will be queued, so a suppressed
     * repeat view leaves the session untouched.
     */
    fun addEvent(event: RbcEvent) {
        coroutineScope.launch {
            if (isSendingNeeded(event)) {
                event.sessionActivityId = sessionManager.getSessionWithUpdate()
                addEventToQueue(event)
            }
        }
    }

    /**
     * Unlike the other overload, the session is updated before the duplicate check, even when the
     * event is then dropped.
     */
    fun addEvent(name: String, data: IEventData? = null, customData: IEventData? = null) {
        coroutineScope.launch {
            val sessionId = sessionManager.getSessionWithUpdate()
            val event =
                RbcEvent(
                    sessionActivityId = sessionId,
                    name = name,
                    data = data,
                    customData = customData
                )
            if (isSendingNeeded(event)) {
                addEventToQueue(event)
            }
        }
    }

    /**
     * The flag is set only around the call. If repository.sendEvents throws, it stays true and
     * later batches are not started.
     */
    internal suspend fun sendEvents(batch: EventsBatch) {
        isSendingInProgress.set(true)
        repository.sendEvents(batch, deviceInfo)
        isSendingInProgress.set(false)
    }


    private fun initDependencies(ctx: Context) {
        val appEntryPoint =
            EntryPointAccessors.fromApplication(ctx, MetricsRbcEntryPoint::class.java)
        repository = appEntryPoint.getEventRepository()
        remoteConfig = appEntryPoint.getRemoteConfig()
        connectivityService = appEntryPoint.getConnectivityService()
        sessionManager = appEntryPoint.getMetricsSessionManager()
    }

    private fun initRemoteConfigVariables() {
        hardLimit = remoteConfig.getRbcMetricsHardLimit().toInt()
        softLimit = remoteConfig.getRbcMetricsSoftLimit().toInt()
        timerInterval = remoteConfig.getRbcMetricsTimerInterval()
        sendingBlockSize = remoteConfig.getRbcMetricsSendingBlockSize().toInt()
    }

    private fun initDeviceInfo(ctx: Context) {
        val deviceType = if (isTablet(ctx)) "tablet" else "phone"
        val platform = "android"
        // Uses the zone offset at the current moment, daylight saving included. A +3h zone gives
        // 10800 seconds.
        val timeOffset: Int = TimeUnit.SECONDS.convert(
            GregorianCalendar().let { it.timeZone.getOffset(it.timeInMillis) }.toLong(),
            TimeUnit.MILLISECONDS
        ).toInt()

        deviceInfo = DeviceInfo(
            Build.MANUFACTURER,
            Build.MODEL,
            deviceType,
            platform,
            Build.VERSION.SDK_INT,
            timeOffset
        )
    }


    internal suspend fun addEventToQueue(event: RbcEvent) {
        // The repository never receives an event without a session id; violating this throws
        // IllegalArgumentException inside the launching coroutine.
        require(!event.sessionActivityId.isNullOrEmpty()) { "sessionActivityId can not be null or empty" }
        repository.addEventToQueue(event)
    }

    /**
     * Clicks are always sent. A non-click CTR view is sent only the first time for its placement
     * and name pair within a session; CtrViewedEventsClearer empties ctrViewedEvents when the
     * session changes.
     */
    internal fun isSendingNeeded(event: RbcEvent) : Boolean{
        val data = event.data
        var needSending = true

        if (data is ICtrData) {
            if (!data.click) {
                // The key adds two hash codes, so different pairs can collide and suppress each
                // other.
                val key = data.placement.hashCode() + event.name.hashCode()
                synchronized(ctrViewedEvents) {
                    if (ctrViewedEvents[key] == null) {
                        ctrViewedEvents[key] = data
                    } else {
                        needSending = false
                    }
                }
            }
        }
        return needSending

    }


}
