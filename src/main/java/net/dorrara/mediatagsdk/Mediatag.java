/*
 * Queues measurement events as query-string fragments and uploads them one at a time through
 * WorkManager. activate copies the configuration into AppCommonConfig, restores the saved queue,
 * makes sure a stored session UUID exists and enqueues GetInfoWorker. When that worker succeeds,
 * the static parameter string is built, a first event is queued and the heartbeat timer starts.
 * Each add or remove on the queue calls onSendData, which passes the head entry plus the static
 * string to SendDataWorker and removes the entry only on success, so each success starts the next
 * upload. Activity pauses save the queue and stop uploads and heartbeats; resumes rebuild the
 * static string and restart them.
 */
package net.dorrara.mediatagsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import net.dorrara.mediatagsdk.app.AppCommonConfig;
import net.dorrara.mediatagsdk.app.AppConfig;
import net.dorrara.mediatagsdk.app.AppPreferences;
import net.dorrara.mediatagsdk.models.ListBehaviorHandler;
import net.dorrara.mediatagsdk.net.InetModel;
import net.dorrara.mediatagsdk.net.MSMeterApiWrapper;
import net.dorrara.mediatagsdk.net.MSMeterModule;
import net.dorrara.mediatagsdk.repo.RepositoryImpl;
import net.dorrara.mediatagsdk.workers.GetInfoWorker;
import net.dorrara.mediatagsdk.workers.SendDataWorker;

/**
 * Основной класс MediaTag SDK. Служит обертной для сбора и отправки данных.
 * Класс инициализируется с указанием контекста приложения. Является singleton.
 * Основные функции:
 * <ul>
 * <li>Активация счетчика с помощью #activate(MediatagConfiguration)</li>
 * <li>Добавление событий с помощью #addEvent(MediatagEvent)</li>
 * <li>Установка uid с помощью #setUid(String)</li>
 * <li>Установка hid с помощью #setHid(String)</li>
 * </ul>
 */
public class Mediatag {

    // тэг логирования
    private final static String TAG = "Mediatag";

    // Список медитегов, на основе которых составляются URL-запросы для передачи данных.
    private final List<String> mediatags;
    /**
     * Cap for the in-memory queue: onAddData drops the oldest entry once the size reaches this, so
     * adding to a queue of 1000 leaves it at 1000.
     */
    private final int MAX_DB_RECORDS_COUNT = 1000;
    /**
     * Cap on how many of the newest entries saveMediatags writes to preferences.
     */
    private final int MAX_SAVE_RECORDS_COUNT = 1000;

    /**
     * Held weakly. Once it is cleared, onSendData does nothing, saveMediatags returns after
     * clearing infosReady, activate returns, and concatStaticData returns false.
     */
    private final WeakReference<Context> applicationContextReference;
    /**
     * Shared cid, tms and device parameters sent with every entry. concatStaticData rebuilds it
     * under its own lock, and onSendData reads it.
     */
    private final StringBuilder staticStringFullInfo = new StringBuilder();
    /**
     * Gates sending. It becomes true when GetInfoWorker succeeds in activate, and again on each
     * resume after that. Every saveMediatags clears it.
     */
    private boolean infosReady = false;
    // Set once GetInfoWorker has succeeded, so a resume can make infosReady true again.
    private boolean infosLoaded = false;
    /**
     * True while a SendDataWorker is in flight, so only one entry uploads at a time. The worker's
     * finish observer clears it on success, failure or cancellation.
     */
    private boolean sending = false;
    /**
     * Set by any activity pause and cleared by any resume; uploads are skipped while it is true.
     */
    private boolean paused = false;
    /**
     * Set once by activate. It blocks a second activate and gates setUid, setHid,
     * getAttributeValue and the heartbeat restart on resume.
     */
    private boolean activated = false;
    /**
     * Repeating heartbeat timer. It is null when stopped, and startHeartBeat reuses it while it is
     * non-null.
     */
    private CountDownTimer timer;

    private static Mediatag instance = null;

    /**
     * Кастомный список, позволяющий отслеживать добавление и удаление медитегов в список.
     * Добавление/удаление медитега интерпретируется как событие, и запускается соответствующая процедура их отправки.
     * @param handler обработчик событий добавления/удаления
     * @param <E> тип текущего списка
     * @return новый список
     */
    private <E> LinkedList<E> getCustomList(ListBehaviorHandler handler){
        // Only the four add and remove overloads below call the handler.
        return new LinkedList<E>() {
            @Override
            public boolean add(E item) {
                // The hook runs after the element is in the list, so onSendData can see it.
                boolean result = super.add(item);
                handler.afterAdded();
                return result;
            }

            @Override
            public void add(int index, E element) {
                super.add(index, element);
                handler.afterAdded();
            }

            @Override
            public E remove(int index) {
                // remove(0) from the upload observer lands here, and the hook then starts the
                // upload of the next head entry.
                E result = super.remove(index);
                handler.afterDeleted();
                return result;
            }

            @Override
            public boolean remove(Object o) {
                boolean result = super.remove(o);
                handler.afterDeleted();
                return result;
            }
        };
    }

    /**
     * Returns the existing instance. It throws IllegalArgumentException if instance(Context) has
     * not run yet or release has cleared it.
     */
    public static Mediatag instance(){
        if (instance == null){
            throw new IllegalArgumentException("Can't create instance without context");
        } else {
            return instance;
        }
    }

    /**
     *
     * @param context контекст приложения
     * @return singleton instance of Mediatag
     */
    public static Mediatag instance(Context context){
        // The first call creates the instance from the application context; later calls ignore
        // their context argument.
        if (instance == null){
            instance = new Mediatag(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Вызывается для уничтожения всех ресурсов, выделенных SDK
     */
    public static void release(){
        // Must follow instance(Context), since every step goes through instance(), which throws
        // otherwise. It cancels info loading, stops heartbeats and saves the queue before dropping
        // the repository, the context and the singleton.
        if (instance().applicationContextReference.get()!=null) {
            WorkManager.getInstance(instance().applicationContextReference.get()).cancelAllWorkByTag("GetInfoWorker");
        }
        instance().stopHeartBeat();
        // Must run before the context reference is cleared below, or saveMediatags returns without
        // saving.
        instance().saveMediatags();
        RepositoryImpl.release();
        instance().applicationContextReference.clear();
        Mediatag.instance = null;
    }

    public Mediatag(Context context) {
        applicationContextReference = new WeakReference<>(context.getApplicationContext());

        // The callbacks fire for every activity of the application, so pause and resume follow
        // whichever activity is in front. Registering them requires the application context to be
        // an Application.
        Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                        paused = false;
                        // The static string is rebuilt only after GetInfoWorker has succeeded
                        // once; before that, uploads stay blocked.
                        if (infosLoaded) infosReady = concatStaticData(AppCommonConfig.instance());
                        // A heartbeat entry is queued on each resume, even before activation; the
                        // timer starts only if activate has run.
                        addHeartBeat();
                        if (activated) startHeartBeat();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                        paused = true;
                        // Saving clears infosReady and cancels in-flight uploads, so nothing is
                        // sent until the next resume rebuilds the static data.
                        saveMediatags();
                        stopHeartBeat();
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };

        ((Application) applicationContextReference.get()).registerActivityLifecycleCallbacks((lifecycle));

        // переопределение функции добавления объекта в список для отслеживания добавления/удаления
        mediatags = Collections.synchronizedList(getCustomList(new ListBehaviorHandler() {
            @Override
            public void afterAdded() {
                // Each add or remove tries to start an upload; onSendData decides whether the
                // conditions allow it.
                onSendData();
            }

            @Override
            public void afterDeleted() {
                onSendData();
            }
        }));
    }

    /**
     * Starts at most one upload. It needs ready static data, a non-empty queue, no upload in
     * flight, a connected active network and no pause. The head entry is only read here; it is
     * removed in the finish observer.
     */
    private void onSendData(){
        if (applicationContextReference.get() != null) {
            //проверка готовности медиатега и списка
            //проверка наличия Inet
            InetModel inetModel = getNetworkState(applicationContextReference.get());
            if (infosReady && mediatags.size() > 0 && !sending && inetModel.state && !paused) {
                // Set before enqueueing, so list changes made meanwhile do not start a second
                // worker.
                sending = true;

                Data data = new Data.Builder()
                        .putString("url", AppCommonConfig.instance().getRootUrl())
                        .putString("staticStringFullInfo", staticStringFullInfo.toString())
                        .putString("mediatag", mediatags.get(0))
                        .build();

                final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SendDataWorker.class)
                        .setInputData(data)
                        .addTag("onSendData")
                        .build();

                try {
                    WorkManager.getInstance(applicationContextReference.get()).enqueue(workRequest);
                    final LiveData<WorkInfo> workInfoLiveData = WorkManager.getInstance(applicationContextReference.get())
                            .getWorkInfoByIdLiveData(workRequest.getId());

                    // observeForever must be called on the main thread, hence the post. The
                    // observer removes itself once the work finishes.
                    new Handler(Looper.getMainLooper()).post(() ->
                            workInfoLiveData.observeForever(new Observer<WorkInfo>() {
                              @Override
                              public void onChanged(WorkInfo workInfo) {
                                if (workInfo != null && workInfo.getState().isFinished()) {
                                    workInfoLiveData.removeObserver(this);
                                    // Cleared before remove(0), because that removal calls
                                    // onSendData again, which must see no upload in flight to send
                                    // the next entry. On failure or cancellation the entry stays
                                    // at the head and is retried on the next list change.
                                    sending = false;
                                    if (workInfo.getState() == WorkInfo.State.SUCCEEDED) mediatags.remove(0);
                                }
                              }
                            }
                            ));
                } catch (Exception ex) {
                }
            }
        }

    }

    /**
     * Runs on every activity pause and in release.
     */
    private void saveMediatags() {
        // Stops new sends. The GetInfoWorker callback in activate or a later resume sets it back to true.
        infosReady = false;

        if (applicationContextReference.get() == null) {
            return;
        }
        // Queued after infosReady is cleared, so adding it cannot start an upload. It is included
        // in the snapshot saved below.
        addHeartBeat();

        // A cancelled upload finishes as CANCELLED, so its observer clears sending without
        // removing the entry.
        WorkManager.getInstance(applicationContextReference.get()).cancelAllWorkByTag("onSendData");

        // Keeps only the newest MAX_SAVE_RECORDS_COUNT entries. With 1200 entries the index is
        // 200, so entries 200 to 1199 are saved; with 300 entries it is 0, so all are saved.
        int index = Math.max(mediatags.size() - MAX_SAVE_RECORDS_COUNT, 0);
        Context context = applicationContextReference.get();
        AppPreferences.saveArrayList(context, mediatags.subList(index, mediatags.size()));
    }

    /**
     * Активация счетчика с установкой конфигурации. Вызывается в начале работы счетчика и позволяет установить
     * начальные параметры
     * @param config конфигурация для счетчика. Обязательные поля: {@link MediatagConfiguration#cid}, {@link MediatagConfiguration#tms}
     */
    public void activate(MediatagConfiguration config){
        // Null or incomplete configs, a cleared context and repeated calls are ignored without
        // error; only the first valid call takes effect.
        if (config == null || config.getCid() == null || config.getTms() == null || applicationContextReference.get() == null || activated){
            return;
        }

        setConfiguration(AppCommonConfig.instance(), config);
        // Set before the restore, so resumes from here on restart the heartbeat.
        activated = true;
        // Восстанавливаем сохраненный список медитегов
        ArrayList<String> items = AppPreferences.getArrayList(applicationContextReference.get());
        if (items != null && items.size() > 0) {
            // Restored entries go in through addAll, not onAddData, so the 1000-entry cap is not
            // applied to them here.
            mediatags.addAll(items);
        }

        // The UUID is generated once and kept in preferences; concatStaticData sends it as sid.
        if (AppPreferences.getUUID(applicationContextReference.get()) == null){
            AppPreferences.setUUID(applicationContextReference.get(), UUID.randomUUID().toString());
        }

        // Инициализация API
        RepositoryImpl.instance(new MSMeterApiWrapper(MSMeterModule.provideMSMeterApiClient()));

        // Tagged so release can cancel it.
        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(GetInfoWorker.class)
                .addTag("GetInfoWorker")
                .build();

        WorkManager.getInstance(applicationContextReference.get()).enqueue(workRequest);
        final LiveData<WorkInfo> workInfoLiveData = WorkManager.getInstance(applicationContextReference.get())
                .getWorkInfoByIdLiveData(workRequest.getId());

        new Handler(Looper.getMainLooper()).post(() ->
                workInfoLiveData.observeForever((Observer<WorkInfo>) workInfo -> {
                        // Only a SUCCEEDED state acts. On failure infosLoaded stays false, so
                        // neither this observer nor later resumes enable uploads.
                        if (workInfo != null && workInfo.getState().isFinished() && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            infosLoaded = true;
                            infosReady = concatStaticData(AppCommonConfig.instance());
                            // Since infosReady was just set, adding this first entry also triggers
                            // the first upload.
                            onAddData("&type=" + MediatagEvent.ContactTypes.UNDEFINED.ordinal());
                            //проверяем Heartbeat
                            startHeartBeat();
                        }
                        }
                ));
    }

    /**
     * Rebuilds the shared parameter string from scratch and reports whether it completed. uidc is
     * omitted when 0, and uid and hid when null. For example, cid a, tms b, uidc 0, uid null and
     * hid h start the string as cid=a&tms=b&hid=h&dvn=…
     */
    private boolean concatStaticData(AppCommonConfig config){
        synchronized(staticStringFullInfo){
            staticStringFullInfo.setLength(0);
            staticStringFullInfo.append("cid=").append(config.getCid())
                    .append("&tms=").append(config.getTms())
                    .append(config.getUidc() != 0 ? "&uidc=" + config.getUidc() : "")
                    .append(config.getUid() != null ? "&uid=" + config.getUid() : "")
                    .append(config.getHid() != null ? "&hid=" + config.getHid() : "")
                    .append("&dvn=").append(config.deviceBrand())
                    .append("&dvm=").append(config.deviceModel())
                    .append("&appv=").append(BuildConfig.VERSION_NAME)
                    .append("&dvi=").append(config.getDvi())
                    .append("&typ=").append(2);

            try {
                // getPackageName throws NullPointerException once the context reference is
                // cleared. The catch then returns false, with only the part before sid written.
                String appName =  applicationContextReference.get().getPackageName();
                staticStringFullInfo.append("&sid=").append(AppPreferences.getUUID(applicationContextReference.get()))
                        .append("&os=").append(config.deviceOS(applicationContextReference.get()));

                try {
                    // The package name is URL-encoded as UTF-8; the raw name is used if encoding
                    // throws.
                    staticStringFullInfo.append("&appn=").append(URLEncoder.encode(appName, StandardCharsets.UTF_8.name()));
                } catch (UnsupportedEncodingException e) {
                    staticStringFullInfo.append("&appn=").append(appName);
                }
                return true;
            } catch (NullPointerException e) {
                return false;
            }
        }
    }

    /**
     * Устанавливает ID-пользователя в системе абонента. Вызывать можно на этапе авторизации.
     * @param uid идентификатор, под которым пользователь известен в системе абонента
     */
    public void setUid(String uid){
        // Ignored before activate. Otherwise the static string is rebuilt at once, and its boolean
        // result is not used.
        if (activated) {
            AppCommonConfig.instance().setUid(uid);
            concatStaticData(AppCommonConfig.instance());
        }
    }

    /**
     * Устанавливает хэш-сумму идентификатора пользователя в системе абонента. При установке, полученное значение уже должно быть хэшировано.
     * @param hid хэш-сумма идентификатора пользователя
     */
    public void setHid(String hid) {
        // Same as setUid: ignored before activate, otherwise the static string is rebuilt at once.
        if (activated) {
            AppCommonConfig.instance().setHid(hid);
            concatStaticData(AppCommonConfig.instance());
        }
    }

    /**
     * Copies every field into the shared config, including a null uid or hid and a null root URL.
     */
    private void setConfiguration(AppCommonConfig config, MediatagConfiguration mtconfig){
        config.setCid(mtconfig.getCid());
        config.setTms(mtconfig.getTms());
        config.setUid(mtconfig.getUid());
        config.setUidc(mtconfig.getUidc());
        config.setHid(mtconfig.getHid());
        config.setRootUrl(mtconfig.getRootUrl());
        config.setHeartbeatInterval(mtconfig.getHeartbeatInterval());
    }

    private void addHeartBeat(){
        // Heartbeat entries use the HEARTBEAT view and UNDEFINED contact ordinals; onAddData adds
        // a tsu timestamp, as it does to every entry.
        String heartbeat =
                "&view=" + MediatagEvent.ViewTypes.HEARTBEAT.ordinal() +
                "&type=" + MediatagEvent.ContactTypes.UNDEFINED.ordinal();
        onAddData(heartbeat);
    }

    /**
     * The interval is in seconds: 30 gives a 30000 ms countdown. onFinish queues a heartbeat and
     * restarts the same timer, giving one heartbeat per interval. If the timer already exists, a
     * call restarts its countdown.
     */
    private void startHeartBeat(){
        if (timer == null){
            int beatInterval = AppCommonConfig.instance().getHeartbeatInterval() * 1000;
            // The tick interval is half the countdown, and onTick does nothing.
            timer = new CountDownTimer(beatInterval, beatInterval / 2) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    addHeartBeat();
                    timer.start();
                }
            };
        }
        timer.cancel();
        timer.start();
    }

    private void onAddData(String any) {
        // Collections.synchronizedList locks on the wrapper itself, so this block makes the size
        // check, the drop and the add one step. At 1000 entries the oldest is dropped first, and
        // both the remove and the add call onSendData.
        synchronized (mediatags) {
            //ограничение списка для исключения переполнения
            if (mediatags.size() >= MAX_DB_RECORDS_COUNT) {
                mediatags.remove(0);
            }
            // tsu is Unix time in seconds: 1700000000123 ms becomes 1700000000.
            mediatags.add(any + "&tsu=" + System.currentTimeMillis() / 1000);
        }
    }


    /**
     * Nulling the timer makes the next startHeartBeat build a new one with the current interval.
     */
    private void stopHeartBeat(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }

    private void pause() {
        stopHeartBeat();
    }

    private void resume() {
        startHeartBeat();
    }

    /**
     * Используется для получения значения определенного поля в StaticData
     * @param property вытаскиваемое поле
     * @return значение поля в виде строки, либо "null"
     *
     * Возможные поля: cid, tms, uid, uidc, hid, sid, appv, appn, dvn, dvm, os
     */
    public String getAttributeValue(String property) {
        // Returns the literal string "null" for a null or unknown property, before activation, or
        // when the value is null. uidc gives "0" when it is unset.
        AppConfig config = AppCommonConfig.instance();
        String result = null;
        if (property != null && activated){
            switch (property){
                case "cid":
                    result = config.getCid(); break;
                case "uid":
                    result =  config.getUid(); break;
                case "uidc":
                    result =  String.valueOf(config.getUidc()); break;
                case "tms":
                    result =  config.getTms(); break;
                case "hid":
                    result =  config.getHid(); break;
                case "sid":
                    result =  AppPreferences.getUUID(applicationContextReference.get()); break;
                case "appv":
                    result =  BuildConfig.VERSION_NAME; break;
                case "appn":
                    result =  applicationContextReference.get().getPackageName(); break;
                case "dvn":
                    result =  config.deviceBrand(); break;
                case "dvm":
                    result =  config.deviceModel(); break;
                case "os":
                    result =  config.deviceOS(applicationContextReference.get()); break;
            }
        }
        return result != null? result : "null";
    }

    /**
     * Добавляет определенное событие в список медитегов
     * @param event добавляемое событие
     * @return флаг, показывающий удачно ли добавлено событие
     */
    public boolean addEvent(MediatagEvent event){
        // A null type is refused because getStringValue calls type.ordinal().
        if (event !=null && event.type !=null){
            onAddData(event.getStringValue());
            return true;
        } else {
            return false;
        }
    }

    /**
     * state is false when the context is null or there is no connected active network.
     */
    private InetModel getNetworkState(Context context) {
        InetModel result = new InetModel();
        result.state = false;
        if (context != null) {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            result.state = networkInfo != null && networkInfo.isConnected();
        }
        return result;
    }
}
