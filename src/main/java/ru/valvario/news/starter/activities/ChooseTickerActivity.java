/*
 * Lets the user pick a ticker for a widget. onCreate copies rbc.sqlite from the assets into the
 * external cache dir, reads the screen id from the intent, and loads that screen's tickers through
 * getTickersFromDB and generateTickersMap into the list. The copy must run before the query, and
 * category must be set before loading, because the SQL uses it. Typing filters the list by short
 * name through onSearch. Tapping a ticker returns it as JSON with RESULT_OK, unless a widget with
 * the same category.ticker id already exists.
 */
package ru.valvario.news.starter.activities;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.redmadrobot.android.framework.view.PullToRefresh;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.adapters.TickersAdapter;
import ru.valvario.news.starter.objects.TickerInfo;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class ChooseTickerActivity extends AbsSearchActivity {

    private final static String tag = "ChooseTickerActivity";

    public final static String EXTRA_CATEGORY = "cat";

    /**
     * Maps category codes to display labels. Several codes share a label: cb and cb5 both map to
     * ЦБ РФ, and nymex6 and nymex7 both map to NYMEX.
     */
    public static Map<String, String> categoriesMap = new HashMap<String, String>();

    static {
        categoriesMap.put("forex", "FOREX");
        categoriesMap.put("cb", "ЦБ РФ");
        categoriesMap.put("cb5", "ЦБ РФ");
        categoriesMap.put("selt", "ММВБ СЭЛТ");
        categoriesMap.put("micex17", "ММВБ СЭЛТ");
        categoriesMap.put("micex", "ММВБ");
        categoriesMap.put("lse1", "LSE");
        categoriesMap.put("nasdaq", "NASDAQ");
        categoriesMap.put("rts8", "РТС");
        categoriesMap.put("lme", "LME");
        categoriesMap.put("ipe", "IPE");
        categoriesMap.put("nymex6", "NYMEX");
        categoriesMap.put("nymex7", "NYMEX");
        categoriesMap.put("index", "МИРОВЫЕ ИНДЕКСЫ");
        categoriesMap.put("rusindex", "РОССИЙСКИЕ ИНДЕКСЫ");
    }

    private PullToRefresh list;
    private ProgressBar progress;

    /**
     * Full, unfiltered list that onSearch filters. It stays null until fillListWithTickers runs,
     * and any entry that is not a TickerInfo is treated as a group header.
     */
    private List<Object> tickers;

    private TickersAdapter adapter;

    private WidgetsDatabase widgetsDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesting a window feature has to happen before any content is set.
        if (getResources().getBoolean(R.bool.tabletMode)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        instantSearchMode = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_list);

        // Overwrites the cached copy on every launch; generateTickersMap opens this file by path.
        copyFile("rbc.sqlite");
        widgetsDatabase = WidgetsDatabase.getInstance(this);

        // Without an action bar the screen is sized as a floating window: 40%×70% of the screen in
        // landscape, 70%×60% in portrait. For example, a 1280×800 landscape screen gives a 512×560
        // window.
        if (actionBar == null) {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            if (width > height) {
                getWindow().setLayout((int) (width * 0.4), (int) (height * 0.7));
            } else {
                getWindow().setLayout((int) (width * 0.7), (int) (height * 0.6));
            }
        }

        list = (PullToRefresh) findViewById(R.id.list);
        progress = (ProgressBar) findViewById(R.id.progress);

        list.getListView().setSelector(R.color.list_selector);
        list.setCanPullToRefresh(false);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Rows that are not TickerInfo, such as headers, ignore taps.
                if (adapter.getItem(pos) instanceof TickerInfo) {

                    TickerInfo info = (TickerInfo) adapter.getItem(pos);
                    // Refuses to return a ticker that already has a widget, so two widgets never
                    // show the same quote.
                    if (isExistTickerWidget(info)) {
                        // Виджет с такой валютой уже существует
                        Toast.makeText(ChooseTickerActivity.this, R.string.exist_widget, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        // The caller reads the ticker back from the JSON string under "ticker".
                        intent.putExtra("ticker", ((TickerInfo) adapter.getItem(pos)).getJson().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Defaults to -1 if the extra is missing; generateTickersMap puts this value into its
        // WHERE screenId clause.
        category = getIntent().getIntExtra(EXTRA_CATEGORY, -1);

        fillListWithTickers(getTickersFromDB());

    }

    /*
     * Заголовок категории попадает в результат только перед найденными в ней тикерами.
     */
    @Override
    public void onSearch(String text) {
        super.onSearch(text);
        // Searches arriving before the list is loaded do nothing; fillListWithTickers replays the
        // current text once data exists. An empty query restores the full list. Example: for [H1,
        // Gold, H2, Oil] and the query "oi", matching is case-insensitive, so the result is [H2,
        // Oil].
        if (tickers != null) {
            if (text.length() == 0) {
                adapter.setData(tickers);
            } else {
                List<Object> result = new LinkedList<Object>();
                Object header = null;
                for (Object obj : tickers) {
                    if (obj instanceof TickerInfo) {
                        TickerInfo ticker = (TickerInfo) obj;
                        if (ticker.getShortname().toUpperCase().contains(text.toUpperCase())) {
                            if (header != null) {
                                result.add(header);
                                header = null;
                            }
                            result.add(ticker);
                        }
                    } else {
                        header = obj;
                    }
                }
                adapter.setData(result);
                // The not-found label appears only for a non-empty query with no matches.
                if (result.size() == 0) {
                    showNotFoundLabel();
                }
            }

        }
    }

    /**
     * Orders tickers by upper-cased short name, so "gold" and "Gold" sort together; the comparison
     * itself uses String.compareTo.
     */
    private Comparator<TickerInfo> tickerComparator = new Comparator<TickerInfo>() {
        @Override
        public int compare(TickerInfo lhs, TickerInfo rhs) {
            String str1 = lhs.getShortname().toUpperCase();
            String str2 = rhs.getShortname().toUpperCase();
            return str1.compareTo(str2);
        }
    };

    private int category;

    /**
     * Opens the cached database read-only and builds one TickerInfo per row, with column 0 as
     * ticker, 1 as short name, 2 as url and 3 as category. The rows are grouped in a map and each
     * group is sorted with tickerComparator. No matching rows gives an empty map.
     */
    private Map<String, List<TickerInfo>> generateTickersMap() {

        Map<String, List<TickerInfo>> map = new HashMap<String, List<TickerInfo>>();

        SQLiteDatabase db = SQLiteDatabase.openDatabase(getExternalCacheDir() + "/rbc.sqlite", null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
        // The query reads the category field, because the local variable of the same name is
        // declared later inside the loop.
        Cursor cursor = db.rawQuery("SELECT ticker, name, url, category FROM tickers WHERE screenId=" + category, null);
        while (cursor.moveToNext()) {
            TickerInfo tickerInfo = new TickerInfo();
            tickerInfo.setShortname(cursor.getString(1));
            tickerInfo.setTicker(cursor.getString(0));
            tickerInfo.setUrl(cursor.getString(2));
            tickerInfo.setCategory(cursor.getString(3));
            // This local shadows the field and is constant, so every row lands in one group and
            // the map has at most one key.
            String category = "oneCategory";
            Log.d(tag, "ticker: " + tickerInfo.getShortname());
            List<TickerInfo> tickersOfCategory = map.get(category);
            if (tickersOfCategory == null) {
                tickersOfCategory = new LinkedList<TickerInfo>();
                map.put(category, tickersOfCategory);
            }
            tickersOfCategory.add(tickerInfo);
        }
        cursor.close();

        for (List<TickerInfo> tickersOfCategory : map.values()) {
            Collections.sort(tickersOfCategory, tickerComparator);
        }
        db.close();

        return map;

    }

    /**
     * Flattens the groups in key order into one list without header entries. With no rows it
     * returns an empty list, not null, so the list is still shown.
     */
    public List<Object> getTickersFromDB() {
        Map<String, List<TickerInfo>> tickersMap = generateTickersMap();

        List<String> sortedCategories = new LinkedList<String>();
        sortedCategories.addAll(tickersMap.keySet());
        Collections.sort(sortedCategories);

        List<Object> adapterData = new LinkedList<Object>();
        for (String category : sortedCategories) {
            List<TickerInfo> tickersOfCategory = tickersMap.get(category);
            for (TickerInfo ticker : tickersOfCategory) {
                adapterData.add(ticker);
            }
        }
        return adapterData;
    }

    /**
     * Keeps the list as the search source and binds a new adapter. It then re-runs the current
     * search text so an already typed query takes effect.
     */
    private void fillListWithTickers(List<Object> result) {
        ChooseTickerActivity.this.tickers = result;
        if (result != null) {
            adapter = new TickersAdapter(ChooseTickerActivity.this);
            adapter.setData(result);
            list.setAdapter(adapter);
            // searchEdit comes from AbsSearchActivity.
            onSearch(searchEdit.getText().toString());
        }
    }

    /**
     * Streams the asset in 1 KB chunks to a file of the same name in the external cache dir. Any
     * exception ends the copy silently, so the later open sees whatever file is at that path.
     */
    private void copyFile(String filename) {
        AssetManager assetManager = getAssets();

        InputStream in = null;
        OutputStream out = null;
        String newFileName = null;
        try {
            in = assetManager.open(filename);
            newFileName = this.getExternalCacheDir().getAbsolutePath() + "/" + filename;
            out = new FileOutputStream(newFileName);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            in = null;
            out.flush();
            out.close();
            out = null;
        } catch (Exception e) {
            return;
        }

        try {
            Log.d(tag, "database copied!");
        } catch (Exception e) {

        }
    }

    /**
     * Builds the widget id as category + "." + ticker and scans every stored widget for an equal
     * id. For example, category "forex" and ticker "EUR" give "forex.EUR".
     */
    private boolean isExistTickerWidget(TickerInfo tickerInfo) {
        String tag = tickerInfo.getCategory() + "." + tickerInfo.getTicker();
        for (WidgetsDatabase.WidgetData data : widgetsDatabase.getWidgets()) {
            if (tag.equals(data.id)) {
                return true;
            }
        }
        return false;
    }
}
