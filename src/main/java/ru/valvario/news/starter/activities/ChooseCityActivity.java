/*
 * Lets the user pick a city for a widget and returns it to the caller as a JSON extra in the
 * result intent. On create, a background thread shows the city list cached under key 300 in db,
 * and a loader fetches fresh cities through client, stores that response under the same key and
 * delivers the list. Both paths end in onLoadFinished and then setData. The list is a flat
 * sequence of country-name strings, each followed by that country's cities sorted by name.
 * onSearch filters this list by substring and keeps a country header only when one of its cities
 * matches, and a tapped city that already has a widget gets a toast instead of being returned.
 */
package ru.valvario.news.starter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.redmadrobot.android.framework.view.PullToRefresh;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.adapters.CitiesAdapter;
import ru.valvario.news.starter.objects.City;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class ChooseCityActivity extends AbsSearchActivity implements LoaderManager.LoaderCallbacks<List<Object>> {

  /**
   * Intent extra keys: the title shown in the action bar, and the boolean that switches the screen
   * to weather-widget mode.
   */
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_IS_WEATHER = "weather";
  private PullToRefresh list;
  private ProgressBar progress;
  private Handler handler = new Handler();
  private CitiesAdapter adapter;
  /**
   * Full grouped list (country strings and City objects) from the last load; onSearch filters from
   * it and does nothing while it is null.
   */
  private List<Object> adapterData;

  private WidgetsDatabase widgetsDatabase;

  private boolean isWeatherWidget = false;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // requestWindowFeature must be called before content is set, so the tablet no-title flag comes
    // before setContentView.
    if (getResources().getBoolean(R.bool.tabletMode)) {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    instantSearchMode = true;
    super.onCreate(savedInstanceState);
    widgetsDatabase = WidgetsDatabase.getInstance(this);

    setContentView(R.layout.fragment_list);

    isWeatherWidget = getIntent().getBooleanExtra(EXTRA_IS_WEATHER, false);

    list = (PullToRefresh) findViewById(R.id.list);
    progress = (ProgressBar) findViewById(R.id.progress);
    progress.setVisibility(View.VISIBLE);
    list.getListView().setSelector(R.color.list_selector);
    list.setCanPullToRefresh(false);

    // Without an action bar the window is sized as a floating box: 40% by 70% of the screen in
    // landscape, 70% by 60% in portrait, e.g. 1280x800 landscape gives 512x560.
    if (actionBar != null) {
      actionBar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    } else {
      int width = getResources().getDisplayMetrics().widthPixels;
      int height = getResources().getDisplayMetrics().heightPixels;
      if (width > height) {
        getWindow().setLayout((int)(width*0.4), (int)(height*0.7));
      } else {
        getWindow().setLayout((int)(width*0.7), (int)(height*0.6));
      }
    }

    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();

        City city = (City) adapter.getItem(position);
        boolean isExistWidget;
        if (isWeatherWidget) {
          isExistWidget = isExistWeatherWidget(city);
        } else {
          isExistWidget = isExistTimeWidget(city);
        }

        // A city that already has a widget of the current kind shows a toast and leaves the
        // activity open.
        if (isExistWidget) {
          Toast.makeText(ChooseCityActivity.this, R.string.exist_widget, Toast.LENGTH_SHORT).show();
        } else {

          // The local weather entry returns RESULT_OK with no "city" extra, while every other city
          // sends its JSON.
          if (!(city instanceof MyCity)) {
            intent.putExtra("city", ((City) adapter.getItem(position)).getJson().toString());
          }
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    });

    // Show the cached city list while the fresh one is loading
    new Thread(new Runnable() {
      @Override
      public void run() {
        // Only the first string stored under key 300 is used; with nothing cached the progress bar
        // stays until the loader finishes, and a JSON error is only logged.
        List<String> strings = db.getStrings(300);
        if (strings.size() > 0) {
          JSONObject object = null;
          try {
            object = new JSONObject(strings.get(0));
            List<City> cities = City.parseArray(object);
            final List<Object> adapterData = prepareDataForAdapter(cities);
            // Parsing runs off the main thread and the result is posted back through handler, so
            // onLoadFinished runs on the UI thread with a null loader.
            handler.post(new Runnable() {
              @Override
              public void run() {
                onLoadFinished(null, adapterData);
              }
            });
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    }).start();

    // Loader id 0; its onStartLoading forces a network load each time it starts.
    getSupportLoaderManager().initLoader(0, null, this);
  }

  @Override
  public void onSearch(String text) {
    super.onSearch(text);
    if (adapterData == null) {
      return;
    }
    // An empty query restores the full list.
    if (text.length() == 0) {
      adapter.setData(adapterData);
    } else {

      // Tracks the latest country header while walking the list and adds it once, just before its
      // first matching city, with case ignored. E.g. "mos" over [Russia, Moscow, Omsk] gives
      // [Russia, Moscow]. An entry that comes before any header, such as the local weather item at
      // index 0, is added without one.
      List<Object> result = new LinkedList<Object>();
      String currentCountry = "";
      boolean countryAdded = false;
      for (Object o : adapterData) {
        if (o instanceof City) {
          City city = (City) o;
          if (city.getName().toUpperCase().contains(text.toUpperCase())) {
            if(!countryAdded && currentCountry.length() > 0) {
              countryAdded = true;
              result.add(currentCountry);
            }

            result.add(city);
          }
        } else if (o instanceof String) {
          currentCountry = (String) o;
          countryAdded = false;
        }
      }
      adapter.setData(result);
      if(result.size() == 0) {
        showNotFoundLabel();
      }
    }
  }

  /**
   * adapterData and data are the same list, so the local weather entry inserted at index 0 is also
   * seen by search. The current search text is reapplied so a filter typed before the data arrived
   * still holds.
   */
  protected void setData(List<Object> data) {
    adapterData = data;
    if (isWeatherWidget) {
      City myCity = new MyCity();
      myCity.setName("Местная погода");
      data.add(0, myCity);
    }
    adapter = new CitiesAdapter(this);
    adapter.setData(data);
    list.setAdapter(adapter);
    onSearch(searchEdit.getText().toString());
  }

  /**
   * Compares upper-cased names so letter case does not change the order.
   */
  private Comparator<City> cityComparator = new Comparator<City>() {
    @Override
    public int compare(final City cityOne, final City cityTwo) {
      final String nameOne = cityOne.getName().toUpperCase();
      final String nameTwo = cityTwo.getName().toUpperCase();

      return nameOne.compareTo(nameTwo);
    }
  };

  /**
   * Groups cities by getCountry() in a HashMap and sorts each group by name; the order of the
   * groups is set later by prepareDataForAdapter.
   */
  protected Map<String, List<City>> createCitiesMap(List<City> cities) {
    Map<String, List<City>> map = new HashMap<String, List<City>>();
    for (City c : cities) {
      List<City> citiesOfCountry = map.get(c.getCountry());
      if (citiesOfCountry == null) {
        citiesOfCountry = new LinkedList<City>();
        map.put(c.getCountry(), citiesOfCountry);
      }
      citiesOfCountry.add(c);
    }

    for(List<City> list : map.values()) {
      Collections.sort(list, cityComparator);
    }

    return map;
  }

  /**
   * Countries are sorted by plain String order and each is followed by its cities. E.g.
   * {Russia:[Omsk, Moscow], Belarus:[Minsk]} gives [Belarus, Minsk, Russia, Moscow, Omsk].
   */
  protected List<Object> prepareDataForAdapter(List<City> cities) {
    Map<String, List<City>> citiesMap = createCitiesMap(cities);
    List<String> sortedCountries = new LinkedList<String>();
    sortedCountries.addAll(citiesMap.keySet());
    Collections.sort(sortedCountries);
    List<Object> adapterData = new LinkedList<Object>();
    for (String country : sortedCountries) {
      adapterData.add(country);
      List<City> citiesOfCountry = citiesMap.get(country);
      for (City city : citiesOfCountry) {
        adapterData.add(city);
      }
    }
    return adapterData;
  }

  @Override
  public Loader<List<Object>> onCreateLoader(int id, Bundle args) {
    return new AsyncTaskLoader<List<Object>>(this) {
      @Override
      public List<Object> loadInBackground() {

        Log.e("city", "start loading...");
        JSONObject object = client.getCities();
        // A null response returns null, which onLoadFinished ignores, and the cache is left as it
        // was.
        if (object == null) {
          return null;
        }
        // The old copy under key 300 is removed before saving, so the startup read that takes the
        // first string gets this response.
        db.removeStrings(300);
        db.saveString(object.toString(), 300);
        List<City> cities = City.parseArray(object);
        List<Object> adapterData = prepareDataForAdapter(cities);
        return adapterData;
      }

      @Override
      protected void onStartLoading() {
        super.onStartLoading();
        // AsyncTaskLoader does not load by itself on start; without forceLoad, loadInBackground
        // would never run.
        forceLoad();
      }
    };
  }

  @Override
  public void onLoadFinished(Loader<List<Object>> objectLoader, List<Object> data) {
    // Null or empty data only hides the progress bar and keeps whatever list is shown.
    if (progress != null) {
      progress.setVisibility(View.INVISIBLE);
      if (data != null && data.size() > 0) {
        setData(data);
      }
    }
  }

  @Override
  public void onLoaderReset(Loader<List<Object>> objectLoader) {
  }

  /**
   * The local weather entry matches a widget with id "MY_WEATHER". Other cities match on equal id,
   * and a city with an empty id never counts as existing.
   */
  private boolean isExistWeatherWidget(City city) {
    List<WidgetsDatabase.WidgetData> widgetDates = widgetsDatabase.getWidgets();
    if (city instanceof MyCity) {
      for (WidgetsDatabase.WidgetData widgetData : widgetDates) {
        if ("MY_WEATHER".equals(widgetData.id)) {
          return true;
        }
      }
    } else {
      if (!TextUtils.isEmpty(city.getId())) {
        for (WidgetsDatabase.WidgetData widgetData: widgetDates) {
          if (city.getId().equals(widgetData.id)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Time widgets are those of type 0 with an empty id; each one's stored json is parsed back into
   * a City and compared by id.
   */
  private boolean isExistTimeWidget(City city) {
    List<WidgetsDatabase.WidgetData> widgetDates = widgetsDatabase.getWidgets();
    if (!TextUtils.isEmpty(city.getId())) {
      for (WidgetsDatabase.WidgetData wd : widgetDates) {
        // type 0 is a time widget
        if (wd.type == 0 && TextUtils.isEmpty(wd.id)) {
          City restoreCity = City.parce(wd.json);
          if (restoreCity.getId().equals(city.getId())) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
