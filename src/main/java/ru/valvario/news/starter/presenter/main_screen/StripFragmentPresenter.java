/*
 * Drives the news strip screen. It fills two item lists from a cached JSON copy or from the
 * network, hands them to the view, and shows key indicators and push subscription state kept in
 * shared preferences. init must run first, because it stores the view and activity and injects
 * apiInterface, which every network path uses. A network load first gets an app id, either from
 * preferences or from a start request that then stores it, and only then requests the news; a
 * successful reply is cached for the next loadNewsData. Event bus messages reach the presenter
 * only while it is registered, from init or onResume until onPause.
 */
package ru.valvario.news.starter.presenter.main_screen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.common.TYPE;
import ru.valvario.news.starter.common.components.NetworkChecker;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList;
import ru.valvario.news.starter.model.main_page.Item;
import ru.valvario.news.starter.model.main_page.NewsModel;
import ru.valvario.news.starter.model.messages.NoInternetConnectionMessage;
import ru.valvario.news.starter.model.messages.UpdateKeyIndicatorsMessage;
import ru.valvario.news.starter.model.start.StartModel;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.view.main_screen.IStripFragmentView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StripFragmentPresenter implements IStripFragmentPresenter {
    public static final String LOG_TAG = StripFragmentPresenter.class.getCanonicalName();
    private IStripFragmentView view;
    /**
     * Both lists stay null until cached or downloaded news is applied; loadNewsData uses that null
     * state to decide whether the cache still needs applying, and the size getters need them set.
     */
    private List<Item> topNews;
    private List<Item> themeOfTheDay;
    private Activity activity;
    /**
     * Keeps the most recent news request built by forceLoadNewsData.
     */
    private Observable<Response<NewsModel>> news;
    /**
     * The default process-wide bus is used both for registration and for the posts in the load
     * methods, so this presenter also receives its own NoInternetConnectionMessage while it is
     * registered.
     */
    private EventBus bus = EventBus.getDefault();
    private String appId;
    /**
     * Both preference handles are opened lazily by the first method that needs them and are then
     * reused.
     */
    private SharedPreferences sharedPreferencesIndicators;
    private SharedPreferences sharedPreferencesAppId;

    /**
     * Filled by the injection in init rather than by a constructor, so it is null until init has
     * run.
     */
    @Inject
    ApiInterface apiInterface;

    @Override
    public void init(IStripFragmentView view) {
        this.view = view;
        // The check prevents a second registration when init runs again, which EventBus would
        // reject with an exception.
        if (!bus.isRegistered(this)) bus.register(this);
        this.activity = view.provideActivity();
        // Injection reaches the application through the activity, so it has to follow
        // provideActivity.
        ReaderApp.get(this.activity).getApiComponent().inject(this);
    }

    /**
     * Under the bus default thread mode this runs on the posting thread, and it re-reads the
     * indicators from preferences.
     */
    @Subscribe
    public void onMessage(UpdateKeyIndicatorsMessage updateKeyIndicatorsMessage) {
        updateKeyIndicators();
    }

    @Subscribe
    public void onMessage(NoInternetConnectionMessage noInternetConnectionMessage) {
        view.showNoInternetConnectionMessage();
    }

    /**
     * Shows cached news when an entry exists and goes to the network only when it does not. With
     * no connection it posts the offline message but carries on, so a cache can still be shown
     * offline.
     */
    @Override
    public void loadNewsData() {
        if (!NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
            EventBus.getDefault().post(new NoInternetConnectionMessage());
        }
        SharedPreferences sp = activity.getSharedPreferences("cache", Context.MODE_PRIVATE);
        String news = sp.getString("news_cache_data", null);
        if (news == null) {
            //загрузка страниц новостей с сервера
            forceLoadNewsData();
        } else {
            Gson gson = new Gson();
            NewsModel newsModel = gson.fromJson(news, NewsModel.class);
            // The cache is applied only while a list is still null, so a repeated call does not
            // redraw data that is already shown, and an existing cache is never refreshed from the
            // network here.
            if (newsModel != null && (topNews == null || themeOfTheDay == null)) {
                topNews = newsModel.getTopNews().getItems();
                themeOfTheDay = newsModel.getThemeOfTheDay().getItems();

                addListToAdapter();
                view.showData(newsModel.getLastModified() + "");
            }
        }
    }

    /**
     * Re-registers after onPause so bus messages arrive again; the check avoids a double
     * registration right after init.
     */
    @Override
    public void onResume() {
        if (!bus.isRegistered(this)) bus.register(this);
    }

    @Override
    public void onPause() {
        if (bus.isRegistered(this)) bus.unregister(this);
    }

    /**
     * Always goes to the network, creating an app id first when none is stored. Both requests run
     * on a new thread and deliver on the main thread, so the callbacks can touch the view.
     */
    @Override
    public void forceLoadNewsData() {
        if (!NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
            EventBus.getDefault().post(new NoInternetConnectionMessage());
        }
        // One subscriber handles the news reply for both the stored-id path and the new-id path.
        Subscriber<Response<NewsModel>> subscriber = new Subscriber<Response<NewsModel>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the empty state only when no key indicators JSON is
                // stored; otherwise whatever is already on screen stays.
                try {
                    if (!isCacheExist()) {
                        view.showEmptyData();
                    }
                } catch (Exception e1) {
                }
            }

            @Override
            public void onNext(Response<NewsModel> response) {
                // A non-successful HTTP reply is ignored, and the current lists and the cache stay
                // as they were.
                if (response.isSuccessful()) {
                    // The reply is cached before the lists are updated, so a later loadNewsData
                    // can show it without a request.
                    saveToCache(response.body());
                    topNews = response.body().getTopNews().getItems();
                    themeOfTheDay = response.body().getThemeOfTheDay().getItems();
                    addListToAdapter();

                    view.showData(response.body().getLastModified() + "");

                    // A Handler created without a looper binds to the current thread, which is the
                    // main thread here because observeOn delivers onNext there; posting with zero
                    // delay runs the indicator update after this callback returns.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        updateKeyIndicators();
                    }, 0);
                }
            }
        };

        appId = getAppIdFromSharedPreferences();
        // With no stored id, a start request registers the device, and its reply supplies the id
        // before the news is requested.
        if (appId == null) {
            // Sends the device model, package name, a fixed version string, the platform name and
            // the OS release; the first three arguments go out as null.
            Observable<Response<StartModel>> start = apiInterface.postStart(null, null, null,
                    android.os.Build.MODEL, activity.getPackageName(), "3.0.4",
                    "android", Build.VERSION.RELEASE);
            start.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<StartModel>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (!isCacheExist()) {
                                    view.showEmptyData();
                                }
                            } catch (Exception e1) {
                            }
                        }

                        @Override
                        public void onNext(Response<StartModel> startModelResponse) {
                            // If the reply carries no id, appId stays null and the news request
                            // below is still sent with that null.
                            if (startModelResponse != null && startModelResponse.body() != null
                                    && startModelResponse.body().getApp_id() != null) {
                                appId = startModelResponse.body().getApp_id();
                                putAppIdToSharedPreferences(appId);
                            }
                            news = apiInterface.getNewsRx(appId, null, null, null);
                            news.subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(subscriber);
                        }
                    });
        } else {
            news = apiInterface.getNewsRx(appId, null, null, null);
            news.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    @Override
    public void onClick(Item item) {
        // Opens the item's front URL in the web screen, but only while a view is attached.
        final String url = item.getFronturl();
        if (view != null) {
            view.startWebActivityView(url);
        }
    }

    @Override
    public void addListToAdapter() {
        // Passes the lists exactly as they are, so callers set topNews and themeOfTheDay before
        // calling this.
        view.addListToAdapter(topNews, themeOfTheDay);
    }

    /**
     * Parses the key indicators JSON stored under KEY_INDICATORS_TAG and pushes the list to the
     * view; with no stored JSON or no view, nothing changes.
     */
    @Override
    public void updateKeyIndicators() {
        if (sharedPreferencesIndicators == null)
            sharedPreferencesIndicators = activity.getSharedPreferences(activity
                    .getString(R.string.INDICATORS_TAG), Context.MODE_PRIVATE);
        String indicatorsJson = sharedPreferencesIndicators
                .getString(activity.getString(R.string.KEY_INDICATORS_TAG), null);
        if (indicatorsJson != null) {
            Gson gson = new Gson();
            KeyIndicatorsModelWrapperList indicators = gson.fromJson(indicatorsJson,
                    KeyIndicatorsModelWrapperList.class);
            if (indicators != null && view != null) {
                view.updateKeyIndicators(indicators.getKeyIndicatorsModelWrapperList());
            }
        }
    }

    /**
     * Requires news to have been applied; before that topNews is null and this call throws
     * NullPointerException.
     */
    @Override
    public int getSizeOfTopNews() {
        return topNews.size();
    }

    /**
     * Has the same precondition as getSizeOfTopNews, here for themeOfTheDay.
     */
    @Override
    public int getSizeOfThemeOfTheDay() {
        return themeOfTheDay.size();
    }

    @Override
    public void showBottomSheet(TYPE indicator) {
        view.openBottomSheet(indicator);
    }

    @Override
    public void showNoInternetConnectionMessage() {
        view.showNoInternetConnectionMessage();
    }

    /**
     * Replaces the Firebase instance id to get a fresh token, registers that token with the server
     * under a tag chosen from the two flags, and saves the flags only after a successful reply.
     */
    @Override
    public void pushTokens(boolean isUrgent, boolean isImportant) {
        if (apiInterface != null) {
            try {
                // deleteInstanceId blocks the calling thread; if it throws an IOException, the
                // stack trace is printed and a token is fetched anyway.
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }
            final FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
            String firebaseToken = firebaseInstanceId.getToken();
            String query = "";

            // For example, urgent and important selects URGENT_IMPORTANT_TAG, urgent alone selects
            // URGENT_TAG, important alone selects IMPORTANT_TAG, and neither leaves the empty
            // query.
            if (isUrgent && isImportant) query = activity.getResources()
                    .getString(R.string.URGENT_IMPORTANT_TAG);
            else if (isUrgent) query = activity.getResources().getString(R.string.URGENT_TAG);
            else if (isImportant) query = activity.getResources().getString(R.string.IMPORTANT_TAG);

            // The current ApiInterface answers with an RxJava2 Single (platform, token, tags, bundle
            // id, group token); it is awaited inside an rx1 Observable so the subscriber below stays.
            io.reactivex.Single<Response<Object>> request = apiInterface.postPushTokens("android",
                    firebaseToken, query, activity.getApplicationContext().getPackageName(), null);
            // The wait runs on the thread from Schedulers.newThread rather than the main thread,
            // and an error thrown by blockingGet reaches onError.
            Observable<Response<Object>> pushTokens = Observable.fromCallable(request::blockingGet);
            // query is reassigned above, so the anonymous subscriber needs this final copy; the
            // flag parameters are never reassigned and are captured directly.
            final String querySnapshot = query;
            pushTokens.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<Object>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reports the failure to analytics and, only if a view is still
                            // attached, has it redraw the indicator state and show a retry toast.
                            try {
                                YandexMetrica.reportEvent("pushCantSubscribe");
                                if (view != null) {
                                    view.notifyIndicatorChanged();
                                    view.showToast("Не удалось подписаться на уведомления. " +
                                            "Проверьте интернет соединение и попробуйте еще раз.");
                                }
                            } catch (Exception e1) {
                            }
                        }

                        @Override
                        public void onNext(Response<Object> objectResponse) {
                            // Only a successful reply records the event and saves the flags; a
                            // non-successful one changes nothing and shows no message.
                            if (objectResponse.isSuccessful()) {
                                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                hashMap.put("query", querySnapshot);
                                YandexMetrica.reportEvent("pushSubscribed", hashMap);

                                // The tag strings also serve as preference keys, and
                                // getCompatUrgent and getCompatImportant read these same keys,
                                // which default to false until a subscription succeeds.
                                activity.getApplicationContext().getSharedPreferences(
                                        activity.getString(R.string.SUBSCRIPTION_SP),
                                        Context.MODE_PRIVATE)
                                        .edit()
                                        .putBoolean(
                                                activity.getString(R.string.URGENT_TAG),
                                                isUrgent)
                                        .putBoolean(
                                                activity.getString(R.string.IMPORTANT_TAG),
                                                isImportant)
                                        .apply();
                            }
                        }
                    });
        }
    }

    @Override
    public boolean getCompatUrgent() {
        return activity.getApplicationContext().getSharedPreferences(
                activity.getString(R.string.SUBSCRIPTION_SP),
                Context.MODE_PRIVATE)
                .getBoolean(activity.getString(R.string.URGENT_TAG),
                        false);
    }

    @Override
    public boolean getCompatImportant() {
        return activity.getApplicationContext().getSharedPreferences(
                activity.getString(R.string.SUBSCRIPTION_SP),
                Context.MODE_PRIVATE)
                .getBoolean(activity.getString(R.string.IMPORTANT_TAG),
                        false);
    }

    /**
     * Serializes the whole model with Gson into the cache entry that loadNewsData reads back;
     * apply writes to disk asynchronously.
     */
    private void saveToCache(NewsModel newsModel) {
        Gson gson = new Gson();
        String news = gson.toJson(newsModel, NewsModel.class);
        SharedPreferences sp = activity.getSharedPreferences("cache", Context.MODE_PRIVATE);
        sp.edit().putString("news_cache_data", news).apply();
    }

    /**
     * Returns true when key indicators JSON is stored; the error handlers use it to decide whether
     * to show the empty state.
     */
    private boolean isCacheExist() {
        boolean result = false;
        if (sharedPreferencesIndicators == null)
            sharedPreferencesIndicators = activity.getSharedPreferences(activity
                    .getString(R.string.INDICATORS_TAG), Context.MODE_PRIVATE);
        String indicatorsJson = sharedPreferencesIndicators
                .getString(activity.getString(R.string.KEY_INDICATORS_TAG), null);
        if (indicatorsJson != null) {
            result = true;
        }
        return result;
    }

    /**
     * Returns null when no app id has been stored, which makes forceLoadNewsData send the start
     * request.
     */
    private String getAppIdFromSharedPreferences() {
        if (sharedPreferencesAppId == null)
            sharedPreferencesAppId = activity.getSharedPreferences("X_APP_ID",
                    Context.MODE_PRIVATE);
        return sharedPreferencesAppId.getString("X_APP_ID_TOKEN", null);
    }

    /**
     * Saves the id from the start reply so that later loads skip the start request.
     */
    private void putAppIdToSharedPreferences(String app_id) {
        if (sharedPreferencesAppId == null)
            sharedPreferencesAppId = activity.getSharedPreferences("X_APP_ID",
                    Context.MODE_PRIVATE);
        sharedPreferencesAppId.edit().putString("X_APP_ID_TOKEN", app_id).apply();
    }
}
