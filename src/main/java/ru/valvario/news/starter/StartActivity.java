/*
 * Runs the main screen: a tab host with two text news tabs, a quotations tab and a TV tab, each
 * driven by a controller built only once its bound service connects. onCreate fills shared static
 * fields (activity, device id, version, cache dir, widget feed), sets up location-driven weather,
 * builds the tabs and then starts a chain of service bindings. The image loader binds first and,
 * once connected, binds the text and TV news services so their controllers get a non-null image
 * loader; the text service in turn binds the indicator service. Controllers report load state back
 * through the IProgressReporter methods, which drive the shared progress bar, the update-status
 * view and the channel-selection button.
 */
package ru.valvario.news.starter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

import ru.valvario.ads.AdsView;
import ru.valvario.analitics.AnalyticsTracker;
import ru.valvario.locations.LocationListener;
import ru.valvario.locations.MyLocation;
import ru.valvario.news.starter.abstr.IProgressReporter;
import ru.valvario.news.starter.abstr.IRefreshable;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.image.ImageLoaderService;
import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedGroupsConfiguration;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.IFeedService;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;
import ru.valvario.news.starter.backend.rss.news.text.TextNewsService;
import ru.valvario.news.starter.backend.rss.news.tv.TVFeedItem;
import ru.valvario.news.starter.backend.rss.news.tv.TVNewsService;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;
import ru.valvario.news.starter.backend.rss.quotations.QuotationService;
import ru.valvario.news.starter.indicators.IIndicatorService;
import ru.valvario.news.starter.indicators.ILoadIndicatorCallback;
import ru.valvario.news.starter.indicators.IndicatorInfo;
import ru.valvario.news.starter.indicators.IndicatorService;
import ru.valvario.news.starter.quotation.QuotationsController;
import ru.valvario.news.starter.quotation.QuotationsView;
import ru.valvario.news.starter.text.TextNewsExpandableListController;
import ru.valvario.news.starter.tv.TVNewsExpandableListController;
import ru.valvario.news.starter.tv.TVView;
import ru.valvario.news.starter.weather.WeatherUpdater;
import ru.valvario.utils.MyHttpGet;

/**
 * Passed as the progress reporter to the tab controllers, so the reporting methods near the end
 * update the widgets of whichever tab is current.
 */
public class StartActivity extends Activity implements IProgressReporter {

    /**
     * Intent extra key under which openSelectChannelsActivity passes the current tab tag to the
     * channel editor.
     */
    static final String INTENT_EXTRA_TAB_TAG = "tag";

    private static final String LOGTAG = StartActivity.class.getName();

    /**
     * Bundle key for the selected tab index, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String KEY_LAST_VIEWED_TAB_INDEX = "KEY_LAST_VIEWED_TAB_INDEX";

    /**
     * Prefix completed with the tab number, so the quotations tab is saved under
     * "KEY_SCROLL_POSITION_3".
     */
    private static final String KEY_SCROLL_POSITION = "KEY_SCROLL_POSITION_";

    // ///// параметры ///////////////////////////////////////////////////
    static final String TAB_TAG_1_RBC = FeedGroup.RBC.name();
    /**
     * Like the RBC tag above, each tab tag is the name of its FeedGroup constant;
     * getCurrentTabController and onPrepareOptionsMenu map tags to controllers by comparing these
     * strings.
     */
    static final String TAB_TAG_2_DAILY = FeedGroup.RBCDaily.name();
    static final String TAB_TAG_3_QUOTATIONS = FeedGroup.QUOTATIONS.name();
    static final String TAB_TAG_4_TV = FeedGroup.TV.name();

    /**
     * Checked in onActivityResult to refresh the current tab after channels are edited.
     */
    private static final int REQUEST_EDIT_CHANNELS = 0x01;
    /**
     * For this request code onActivityResult expects a FeedData under the "dataValues" extra and
     * pushes it into the quotations adapter.
     */
    public static final int REQUEST_CHANGE_QUOTATION_FAVORITES = 2;

    /**
     * Loaded from preferences in onCreate (default true) and passed to every refreshIndicator call
     * made here.
     */
    public static boolean enableIndicators = true;

    // ///// общие поля ///////////////////////////////////////////////////
    protected IFeedService<AnonceFeedItem> newsServiceText;
    /**
     * Service fields are null until their connection fires and are nulled again on disconnect or
     * in unbindServices.
     */
    protected IFeedService<TVFeedItem> newsServiceTV;
    protected IFeedService<QuotationFeedItem> quotationService;
    protected IIndicatorService indicatorService;

    private TabHost tabHost;
    /**
     * Status view that shows either a progress message or the last update time.
     */
    private TabUpdaterView viewTabUpdater;
    /**
     * Each controller stays null until its service connects, which is why most methods below test
     * it first.
     */
    public TextNewsExpandableListController ctlTab1RBC;
    public TextNewsExpandableListController ctlTab2Daily;
    public QuotationsController ctlTab3Quotations;
    public TVNewsExpandableListController ctlTab4TV;

    // сервисы
    private ServiceConnection connQuotation;
    private ServiceConnection connTextNews;
    private ServiceConnection connTV;
    private ServiceConnection connIndicator;
    private ServiceConnection connImageLoader;

    // Controllers and VIEWs
    private Toast toastLoadProblem;
    /**
     * Shown by reportProgress only when the current tab has nothing to display yet.
     */
    public ProgressBar progress;
    private View btnSelectChannels;
    /**
     * Set from the indicator load callback just before rendering is posted to the UI thread.
     */
    public IndicatorInfo indicatorInfo;
    WeatherUpdater mWeather;
    /**
     * 32-character lowercase hex id built by generateUnicID.
     */
    public static String unicID;

    /**
     * Set when ImageLoaderService connects; the news controllers are created after that and
     * receive it.
     */
    public static IImageLoaderService imageLoaderService;

    public static boolean firstRun;
    /**
     * Static handle to the running activity, assigned at the start of onCreate.
     */
    public static StartActivity activity;
    public static AdsView adsView;
    public static File CACHTE_DIR;
    public static String strVersion;
    public static boolean firstRunApp = false;
    /**
     * Feed passed in the launching intent; if it belongs to the daily group the Daily tab is
     * selected once text news connects.
     */
    public static FeedInfo widgetFeed;
    AnalyticsTracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Assigned before anything else so code reaching the static handle during setup finds this
        // instance.
        activity = this;
        tracker = AnalyticsTracker.getInstance();
        tracker.trackPageView("/Splash");
        tracker.dispatch();

        // Id and version are generated on every launch rather than cached.
        StartActivity.generateUnicID(this);
        StartActivity.generateVersionName(this);

        CACHTE_DIR = this.getCacheDir();

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);

        // Weather follows GPS by default; when the preference is off, location is switched to
        // manual mode.
        boolean autoWeather = prefs.getBoolean(getString(R.string.enablegps), true);
        MyLocation.init(this);
        // Each location update re-renders weather on the text tabs.
        MyLocation.setListener(new LocationListener() {

            @Override
            public void run() {
                refreshWeather();
            }
        });
        MyLocation.setManualy(!autoWeather);
        firstRun = prefs.getBoolean("firstRun", true);

        // The counter request runs on its own thread so the network call never blocks the UI
        // thread; its response and any I/O failure are ignored.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // ping the launch counter, the response is ignored
                HttpClient httpClient = new DefaultHttpClient();
                MyHttpGet http = new MyHttpGet("http://news.example/counter");
                try {
                    httpClient.execute(http);
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
            }
        }).start();

        widgetFeed = null;
        // Null when the activity was launched without the extra.
        widgetFeed = (FeedInfo) getIntent().getSerializableExtra("widgetFeed");

        enableIndicators = prefs.getBoolean(
                getString(R.string.prefLoadIndicatorsKey), true);

        toastLoadProblem = Toast.makeText(this, R.string.msgFeedLoadProblem,
                Toast.LENGTH_LONG);
        progress = (ProgressBar) findViewById(R.id.mainProgressLoading);
        tabHost = (TabHost) findViewById(R.id.mainTabHost);
        viewTabUpdater = (TabUpdaterView) findViewById(R.id.viewTabUpdater);
        // Tabs must exist before setCurrentTab can select the restored index.
        setupTabHost();
        int lastTabIndex = 0;
        // Fresh starts open the first tab, index 0.
        if (savedInstanceState != null)
            lastTabIndex = savedInstanceState.getInt(
                    KEY_LAST_VIEWED_TAB_INDEX, 0);
        tabHost.setCurrentTab(lastTabIndex);
        // The listener is attached only after the restored tab is selected, so that initial
        // selection triggers no tracking or refresh.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // btnSelectChannels is assigned further down in onCreate, before any user tab
                // change can reach this listener.
                btnSelectChannels.setVisibility(View.INVISIBLE);
                IRefreshable tab = getCurrentTabController();
                if (tab == ctlTab1RBC) {
                    tracker.trackPageView("/TabNews");
                } else if (tab == ctlTab2Daily) {
                    tracker.trackPageView("/TabDaily");
                } else if (tab == ctlTab3Quotations) {
                    tracker.trackPageView("/TabQuotation");
                } else if (tab == ctlTab4TV) {
                    tracker.trackPageView("/TabTV");
                }

                tracker.dispatch();
                // The controller is null while its service has not connected yet.
                if (tab != null)
                    tab.refresh(true);
            }
        });
        btnSelectChannels = findViewById(R.id.mainBtnNoChannels);
        btnSelectChannels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectChannelsActivity();
            }
        });
        adsView = ((AdsView) findViewById(R.id.adsViewActions));
        adsView.show();
        // Bound last, so every view and the tab host already exist when the connection callbacks
        // look them up.
        bindServices();

    }

    protected void openSelectChannelsActivity() {
        Intent intent = new Intent(this, EditChannelsActivity.class);
        // The editor learns which tab it edits from the current tab tag.
        intent.putExtra(INTENT_EXTRA_TAB_TAG, tabHost.getCurrentTabTag());
        startActivityForResult(intent, REQUEST_EDIT_CHANNELS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location is resumed before weather is redrawn from it.
        MyLocation.onResume();
        refreshWeather();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only when the quotations tab is current and its chart is open does the chart follow the
        // new orientation: portrait sets the flag true, any other orientation false.
        if (ctlTab3Quotations != null
                && ctlTab3Quotations.chartController != null) {
            if (getCurrentTabController() == ctlTab3Quotations
                    && ctlTab3Quotations.chartController.isShownChart()) {
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ctlTab3Quotations.chartController.setShowPortrait(true);
                } else {
                    ctlTab3Quotations.chartController.setShowPortrait(false);
                }
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop tracking, dispose the chart, unbind services, then kill the own
        // process, so no static field or service binding outlives this activity.
        tracker.stop();
        if (ctlTab3Quotations != null
                && ctlTab3Quotations.chartController != null) {
            ctlTab3Quotations.chartController.dispose();
        }
        unbindServices();
        super.onDestroy();
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    @Override
    public void onBackPressed() {
        // On the quotations tab Back first closes an open chart; in every other case it falls
        // through to default handling.
        if (ctlTab3Quotations != null
                && ctlTab3Quotations.chartController != null) {
            if (getCurrentTabController() == ctlTab3Quotations
                    && ctlTab3Quotations.chartController.isShownChart()) {
                ctlTab3Quotations.chartController.hideChart();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each connection is unbound at most once and then nulled, so a second call does nothing. The
     * quotation and TV services drop their memory caches before their references are cleared.
     */
    private void unbindServices() {
        if (connQuotation != null) {
            unbindService(connQuotation);
            if (quotationService != null) {
                quotationService.clearMemmoryCache();
                quotationService = null;
            }
            connQuotation = null;
        }
        if (connTextNews != null) {
            unbindService(connTextNews);
            connTextNews = null;
            newsServiceText = null;
        }

        if (connTV != null) {
            unbindService(connTV);
            if (newsServiceTV != null) {
                newsServiceTV.clearMemmoryCache();
            }
            newsServiceTV = null;
            connTV = null;
        }
        if (connIndicator != null) {
            unbindService(connIndicator);
            connIndicator = null;
        }

        if (connImageLoader != null) {
            unbindService(connImageLoader);
            connImageLoader = null;
        }

    }

    /**
     * All five connection objects are created before any bind call, so the callbacks that bind
     * further services never pass a null connection. Only the image loader and quotation services
     * are bound directly here; text news and TV follow the image loader, and the indicator follows
     * text news.
     */
    private void bindServices() {

        connImageLoader = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                imageLoaderService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast relies on the image loader service returning its own ServiceBinder
                // type.
                imageLoaderService = ((ImageLoaderService.ServiceBinder) service)
                        .getService();
                // Text and TV news are bound only now so their controllers receive the loader set
                // on the line above.
                bindService(new Intent(StartActivity.this,
                        TextNewsService.class), connTextNews,
                        BIND_AUTO_CREATE);

                bindService(new Intent(StartActivity.this,
                        TVNewsService.class), connTV,
                        BIND_AUTO_CREATE);
            }
        };
        connTextNews = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                newsServiceText = null;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                newsServiceText = ((AbstractFeedService.ServiceBinder) service)
                        .getService();
                // Both text tabs share one service instance and differ only in view and feed
                // group.
                ctlTab1RBC = new TextNewsExpandableListController(
                        StartActivity.this,
                        (ExpandableListView) findViewById(R.id.mainTab1RBC),
                        FeedGroup.RBC, newsServiceText, imageLoaderService);

                ctlTab2Daily = new TextNewsExpandableListController(
                        StartActivity.this,
                        (ExpandableListView) findViewById(R.id.mainTab2Daily),
                        FeedGroup.RBCDaily, newsServiceText, imageLoaderService);
                // Tab index 1 is the Daily tab given the order used in setupTabHost.
                if (FeedGroupsConfiguration.rbcDaily.contains(widgetFeed)) {
                    tabHost.setCurrentTab(1);
                }
                // The visible tab is refreshed first, then Daily is always refreshed, so the
                // hidden Daily tab is loaded as well.
                IRefreshable currentTabController = getCurrentTabController();

                // видимая вкладка
                if (currentTabController != null)
                    currentTabController.refresh(true);

                // скрытая вкладка
                ctlTab2Daily.refresh(true);

                // Binding the indicator here ensures ctlTab1RBC exists before the first indicator
                // result is rendered into it.
                bindService(new Intent(StartActivity.this,
                        IndicatorService.class), connIndicator,
                        BIND_AUTO_CREATE);
            }
        };

        connTV = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                newsServiceTV = null;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                newsServiceTV = ((AbstractFeedService.ServiceBinder) service)
                        .getService();
                // The TV controller is only created here; it loads when its tab is selected
                // through the tab change listener.
                TVView exLW = (TVView) findViewById(R.id.mainTab4TV);
                ctlTab4TV = new TVNewsExpandableListController(
                        StartActivity.this, exLW, FeedGroup.TV,
                        newsServiceTV, imageLoaderService);
            }
        };
        connQuotation = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                quotationService = null;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                quotationService = ((AbstractFeedService.ServiceBinder) service)
                        .getService();
                // The quotations controller is built without an immediate refresh.
                ctlTab3Quotations = new QuotationsController(StartActivity.this,
                        (QuotationsView) findViewById(R.id.mainTab3Quotations),
                        quotationService);
            }
        };
        connIndicator = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                indicatorService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                indicatorService = ((IndicatorService.ServiceBinder) service)
                        .getService();
                // First indicator load, once the service is available.
                refreshIndicator(enableIndicators);
            }
        };

        bindService(new Intent(this, ImageLoaderService.class), connImageLoader, BIND_AUTO_CREATE);
        bindService(new Intent(this, QuotationService.class), connQuotation,
                BIND_AUTO_CREATE);
    }

    private View addIndicator(int titleId, int iconId) {
        // The tab widget is passed only for layout parameters; attachToRoot false leaves adding
        // the view to TabHost.addTab.
        View tabIndicator = LayoutInflater.from(this).inflate(
                R.layout.tab_indicator, tabHost.getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(getResources().getString(titleId));
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(iconId);
        return tabIndicator;
    }

    /**
     * setup() is required before addTab on a TabHost found by id. The order of addTab calls fixes
     * the indexes: 0 RBC, 1 Daily, 2 Quotations, 3 TV.
     */
    private void setupTabHost() {
        tabHost.setup();

        TabHost.TabSpec tab1 = tabHost.newTabSpec(TAB_TAG_1_RBC);
        tab1.setContent(R.id.mainTab1RBC);
        tab1.setIndicator(addIndicator(R.string.mainTabRBC, R.drawable.tab_rbc));
        tabHost.addTab(tab1);

        TabHost.TabSpec tab2 = tabHost.newTabSpec(TAB_TAG_2_DAILY);
        tab2.setContent(R.id.mainTab2Daily);
        tab2.setIndicator(addIndicator(R.string.mainTabDaily,
                R.drawable.tab_daily));
        tabHost.addTab(tab2);

        TabHost.TabSpec tab3 = tabHost.newTabSpec(TAB_TAG_3_QUOTATIONS);

        tab3.setContent(R.id.mainTab3Quotations);
        tab3.setIndicator(addIndicator(R.string.mainTabMarkets,
                R.drawable.tab_markets));
        tabHost.addTab(tab3);

        TabHost.TabSpec tab4 = tabHost.newTabSpec(TAB_TAG_4_TV);
        tab4.setContent(R.id.mainTab4TV);
        tab4.setIndicator(addIndicator(R.string.mainTabTV, R.drawable.tab_tv));
        tabHost.addTab(tab4);

        tabHost.setBackgroundResource(R.drawable.tab_background);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tab index is written first; scroll positions follow, and a controller that is still
        // null ends the writes at that point through the caught exception.
        super.onSaveInstanceState(outState);
        try {
            outState.putInt(KEY_LAST_VIEWED_TAB_INDEX,
                    tabHost.getCurrentTab());
            outState.putInt(KEY_SCROLL_POSITION + "1", ctlTab1RBC.getScrollY());
            outState.putInt(KEY_SCROLL_POSITION + "2", ctlTab2Daily.getScrollY());
            outState.putInt(KEY_SCROLL_POSITION + "3", ctlTab3Quotations.getScrollY());
            outState.putInt(KEY_SCROLL_POSITION + "4", ctlTab4TV.getScrollY());
        } catch (NullPointerException e) {
        }
    }

    /**
     * Returns null for an unknown tag or for a tab whose controller has not been created yet.
     */
    private IRefreshable getCurrentTabController() {
        String currentTab = tabHost.getCurrentTabTag();
        return TAB_TAG_1_RBC.equals(currentTab)
                ? ctlTab1RBC
                : TAB_TAG_2_DAILY.equals(currentTab)
                ? ctlTab2Daily
                : TAB_TAG_3_QUOTATIONS.equals(currentTab)
                ? ctlTab3Quotations
                : TAB_TAG_4_TV.equals(currentTab) ? ctlTab4TV : null;
    }

    /**
     * Null checks are needed because location updates and onResume can arrive before the text
     * service connects.
     */
    private void refreshWeather() {
        if (null != ctlTab1RBC)
            ctlTab1RBC.renderWeather();
        if (null != ctlTab2Daily) ctlTab2Daily.renderWeather();

    }

    /**
     * With the service connected and enable true, indicators are loaded asynchronously and
     * rendered on the RBC tab; otherwise the RBC tab is told to hide them. Load errors reported to
     * onException are ignored.
     */
    public void refreshIndicator(boolean enable) {

        if ((indicatorService != null) && enable) {
            indicatorService.loadIndicator(new ILoadIndicatorCallback() {
                public void indicatorLoaded(IndicatorInfo info) {
                    indicatorInfo = info;
                    // The controller's view is touched only on the UI thread, since the callback
                    // thread is not assumed.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (null != ctlTab1RBC) {
                                ctlTab1RBC.renderIndicators(true);

                            }
                        }
                    });
                }

                public void onException(Exception ex) {
                }
            });
        } else {
            if (null != ctlTab1RBC)
                ctlTab1RBC.renderIndicators(false);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ctx_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Relies on the menu item at index 1 of ctx_main; it is enabled only on the two text news
        // tabs.
        MenuItem itemChooseChannels = menu.getItem(1);
        String currentTabTag = tabHost.getCurrentTabTag();
        itemChooseChannels.setEnabled((TAB_TAG_1_RBC.equals(currentTabTag) || TAB_TAG_2_DAILY.equals(currentTabTag)));
        return super.onPrepareOptionsMenu(menu);
    }

    // / Обработчики меню
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Each case handled here returns true; unknown items go to the superclass.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menuRefresh:
                // A manual refresh passes false, whereas tab changes and service connects pass
                // true.
                if (getCurrentTabController() != null)
                    getCurrentTabController().refresh(false);
                break;

            case R.id.menuSelectCategories:
                openSelectChannelsActivity();
                break;

            case R.id.menuDownloadAll:

                // Runs only once both text controllers exist; otherwise the item does nothing.
                if (ctlTab1RBC != null && ctlTab2Daily != null) {
                    ctlTab1RBC.refreshAll(false);
                    ctlTab2Daily.refreshAll(false);
                }
                break;

            case R.id.menuCallback:
                // Opens the feedback page through a VIEW intent for whatever app handles the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://feedback.example/?0-1-0-1308647117"));
                startActivity(intent);
                break;

            case R.id.menuPreferences:
                startActivity(new Intent(this, EditPreferencesActivity.class));
                break;

            default:
                handled = super.onMenuItemSelected(featureId, item);
                break;
        }
        return handled;
    }

    // / Обработчики результатов дочерних окон
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches ignore resultCode and act only when an Intent came back.
        if (REQUEST_EDIT_CHANNELS == requestCode && data != null) {
            btnSelectChannels.setVisibility(View.INVISIBLE);
            getCurrentTabController().refresh(true);
        } else if (REQUEST_CHANGE_QUOTATION_FAVORITES == requestCode
                && data != null) {
            // The returned extras must hold a FeedData under "dataValues".
            FeedData fd = (FeedData) data.getExtras().getSerializable(
                    "dataValues");
            ctlTab3Quotations.adapter.refreshFeedData(fd);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // / Обработчики интерфейса IProgressReporter
    public void hideProgress() {
        progress.setVisibility(View.INVISIBLE);
    }

    /**
     * A null lastUpdate means no channel is selected, so the channel button and a hint are shown;
     * with a date the button is hidden. Indicators are reloaded after every finished load.
     */
    public void reportFinish(Date lastUpdate) {
        progress.setVisibility(View.INVISIBLE);
        viewTabUpdater.showLastUpdate(lastUpdate,
                getCurrentTabController() == ctlTab3Quotations);
        if (getCurrentTabController() != null)
            getCurrentTabController().setEnabled(true);
        if (lastUpdate == null) {
            btnSelectChannels.setVisibility(View.VISIBLE);
            viewTabUpdater.showMessage(getString(R.string.sNoChannelSelected));
        } else {
            btnSelectChannels.setVisibility(View.INVISIBLE);
        }
        refreshIndicator(enableIndicators);
    }

    public void reportProgress(CharSequence message) {
        IRefreshable currentTab = getCurrentTabController();
        // The spinner is shown only when no tab is current or the tab is empty; otherwise progress
        // appears just in the status view.
        if (currentTab == null || currentTab.isEmpty())
            progress.setVisibility(View.VISIBLE);
        viewTabUpdater.showProgress(message);
    }

    public void showLoadFeedsProblem() {
        progress.setVisibility(View.INVISIBLE);
        // Cancelling first restarts the toast, so repeated failures show one fresh message instead
        // of a queue.
        toastLoadProblem.cancel();
        toastLoadProblem.show();
        viewTabUpdater.showLastUpdate();
    }

    /**
     * Appends to ANDROID_ID a 15-character string: "35" then one digit per Build field, each field
     * length mod 10 (a 12-character MODEL contributes 2), and stores the MD5 of the result as hex.
     */
    public static void generateUnicID(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String serialNum = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 digits
        deviceId += serialNum;
        String md5 = "";

        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            m.update(deviceId.getBytes());
            byte[] digest = m.digest();
            // Signum 1 keeps the digest positive, so no minus sign appears in the hex text.
            BigInteger bi = new BigInteger(1, digest);
            md5 = bi.toString(16);
            // toString(16) drops leading zeros; a digest starting with byte 0x0a gives 31 hex
            // digits, and one "0" is prepended to reach 32.
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
        } catch (NoSuchAlgorithmException e) {
            // MD5 absence is turned into an unchecked failure, stopping onCreate.
            throw new RuntimeException(e);
        }
        unicID = md5;
    }

    public static void generateVersionName(Context context) {
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            strVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure a fixed message takes the place of the version name.
            strVersion = "Cannot load Version!";
        }
    }

}
