/*
 * Runs a started Android service that polls the key-indicators API and caches the latest result.
 * onStartCommand builds an Rx pipeline that requests indicators at once and then every TIMEOUT
 * milliseconds. Each valid response is stored as JSON in the indicators preferences, then
 * announced by an EventBus message and a widget broadcast. A boolean in the same preferences is
 * cleared in onCreate and set once a subscription exists, so repeated start commands do not start
 * a second poll. onDestroy unsubscribes, so polling lasts only as long as this service instance.
 */
package ru.valvario.news.starter.background;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.common.BaseService;
import ru.valvario.news.starter.common.components.subscriptions.RetryWithDelay;
import ru.valvario.news.starter.di.components.IReaderAppComponent;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.IndicatorDataModel;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList;
import ru.valvario.news.starter.model.messages.UpdateKeyIndicatorsMessage;
import ru.valvario.news.starter.network.ApiInterface;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ServiceUpdater extends BaseService {

    /**
     * Action of the broadcast sent after each stored update; the intent carries no extras.
     */
    private static final String WIDGET_UPDATE = "ru.valvario.reader.widget.EXCHANGE_RATES_WIDGET_UPDATE";
    /**
     * Polling period in milliseconds: 20000 means one request every 20 seconds after the first,
     * immediate one.
     */
    private static int TIMEOUT = 20000;
    private SharedPreferences sharedPreferencesAppId;
    @Inject
    ApiInterface apiInterface;
    private String appId;
    private SharedPreferences sharedPreferencesIndicators;
    /**
     * Kept so onDestroy can stop the interval; it stays null until a start command actually builds
     * the pipeline.
     */
    private Subscription subscription;

    public ServiceUpdater() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills apiInterface through the API component. The setupComponent hook that
        // BaseService.onCreate calls is empty here, so this line is the only injection.
        ReaderApp.get(getApplicationContext()).getApiComponent().inject(this);
        sharedPreferencesIndicators = getSharedPreferences(getString(R.string.INDICATORS_TAG), MODE_PRIVATE);
        // Clears the started flag for each new instance, so that a true value left by an earlier,
        // destroyed instance does not block polling in this one.
        sharedPreferencesIndicators.edit().putBoolean(getString(R.string.UPDATE_STARTED_TAG), false).apply();
    }

    @Override
    protected void setupComponent(IReaderAppComponent appComponent) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (apiInterface != null) {
            // Read on every start command. The flatMap below reads the appId field at each tick,
            // so a later start command changes the id used by a poll that is already running.
            appId = getAppIdFromSharedPreferences();
            boolean shouldUpdateStart = !sharedPreferencesIndicators.getBoolean(getString(R.string.UPDATE_STARTED_TAG), false);
            if (shouldUpdateStart) {
                // interval(0, ...) emits at once and then every TIMEOUT ms, and flatMap turns each
                // tick into one getKeyIndicatorsRx request.
                Observable<Response<KeyIndicatorsModelWrapperList>> indicators =
                        Observable.interval(0, TIMEOUT, TimeUnit.MILLISECONDS)
                                .flatMap(new Func1<Long, Observable<Response<KeyIndicatorsModelWrapperList>>>() {
                                    @Override
                                    public Observable<Response<KeyIndicatorsModelWrapperList>> call(Long aLong) {
                                        return apiInterface.getKeyIndicatorsRx(appId);
                                    }
                                });
                // Requests are subscribed on a new thread and results are handled on the main
                // thread. Errors go to RetryWithDelay with Integer.MAX_VALUE and 3000 as
                // arguments, and each response reaches onNext one second late.
                subscription = indicators.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(new RetryWithDelay(Integer.MAX_VALUE, 3000))
                        .delay(1, TimeUnit.SECONDS)
                        .subscribe(new Subscriber<Response<KeyIndicatorsModelWrapperList>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Response<KeyIndicatorsModelWrapperList> response) {
                                try {
                                    if (response.isSuccessful()) {
                                        KeyIndicatorsModelWrapperList keyIndicatorModelWrapperList = response.body();
                                        if (keyIndicatorModelWrapperList != null) {
                                            Gson gson = new Gson();
                                            String indicatorsLastValue = gson.toJson(response.body(), KeyIndicatorsModelWrapperList.class);
                                            //need to check json
                                            for (KeyIndicatorsModelWrapper keyIndicatorsModelWrapper : response.body().getKeyIndicatorsModelWrapperList()) {
                                                IndicatorDataModel idm = keyIndicatorsModelWrapper.getIndicatorDataModel();
                                                // One indicator missing its value or timestamp drops
                                                // the whole response. Nothing is stored, posted or
                                                // broadcast, and the previously cached JSON stays.
                                                if (idm.getValue() == null || idm.getTimestamp() == null) {
                                                    return;
                                                }
                                            }
                                            // Receivers read the indicators back from this key,
                                            // since the broadcast below carries no data of its
                                            // own.
                                            sharedPreferencesIndicators.edit().putString(getString(R.string.KEY_INDICATORS_TAG), indicatorsLastValue).apply();
                                            EventBus.getDefault().post(new UpdateKeyIndicatorsMessage());
                                            sendBroadcast(new Intent(WIDGET_UPDATE));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception in this handler, such as from a null list or a
                                    // null indicator model, is only logged, so no exception leaves
                                    // onNext.
                                    Crashlytics.log("ServiceUpdater try|catch");
                                }
                            }
                        });
                // Set only after subscribing. A later start command sees true and skips building a
                // second pipeline.
                sharedPreferencesIndicators.edit().putBoolean(getString(R.string.UPDATE_STARTED_TAG), true).apply();
            }

        }
        // START_STICKY asks the system to recreate the service after it is killed. onCreate then
        // clears the flag, so the next start command can resume polling.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Opens the "X_APP_ID" preferences on first use only and returns the stored token, or null
     * when none has been saved.
     */
    private String getAppIdFromSharedPreferences() {
        if (sharedPreferencesAppId == null) {
            sharedPreferencesAppId = getSharedPreferences("X_APP_ID", MODE_PRIVATE);
        }
        return sharedPreferencesAppId.getString("X_APP_ID_TOKEN", null);
    }
}
