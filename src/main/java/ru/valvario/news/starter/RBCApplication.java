/*
 * Application entry point that seeds the widgets database when it is first created and then looks
 * up the user's city in the background. onCreate adds four default widgets only when the database
 * reports it was just created, so later starts do not add them again. It then starts GetCity,
 * which turns the last known location into a city through the network client and stores the city's
 * id in preferences.
 */
package ru.valvario.news.starter;

import android.app.Application;
import android.location.Location;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.network.Client;
import ru.valvario.news.starter.objects.City;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class RBCApplication extends Application {

    private WidgetsDatabase widgetsDb;
    private Preferences prefs;

    public void onCreate() {
        super.onCreate();
        widgetsDb = WidgetsDatabase.getInstance(this);
        if (widgetsDb.isDbFirstCreated()) {
            initDefaultWidgets();
        }

        prefs = Preferences.getInstance(this);

        // prefs is assigned before the task starts because onPostExecute writes the city through
        // it.
        new GetCity().execute();
    }

    /**
     * Each widget is built and stored in its own try block, so a JSON parse failure in one still
     * lets the others be written.
     */
    protected void initDefaultWidgets() {
        //Моя погда
        try {
            WidgetsDatabase.WidgetData widget = new WidgetsDatabase.WidgetData();
            widget.id = "MY_WEATHER";
            // The weather widget uses type 3 with an empty JSON object. The three market widgets
            // below use type 2 with a tickerInfo object.
            widget.type = 3;
            widget.json = new JSONObject("{  }");
            widgetsDb.putWidget(widget);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //ММВБ
        try {
            WidgetsDatabase.WidgetData widget = new WidgetsDatabase.WidgetData();
            widget.id = "rusindex.0.MICEXINDEXCF";
            widget.type = 2;
            // The url keeps its two %d placeholders unformatted. The id joins category and ticker
            // with a dot, e.g. rusindex.0 and MICEXINDEXCF give rusindex.0.MICEXINDEXCF.
            String json = "{ \"tickerInfo\":{ \"ticker\":\"MICEXINDEXCF\",  \"description\":\"ММВБ\", \"category\":\"rusindex.0\", \"url\":\"http://static.feed.example/export/mobile/rusindex.%d/MICEXINDEXCF.%d.json\" } }";
            widget.json = new JSONObject(json);
            widgetsDb.putWidget(widget);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //S&P 500
        try {
            WidgetsDatabase.WidgetData widget = new WidgetsDatabase.WidgetData();
            widget.id = "index.0.SPX";
            widget.type = 2;
            widget.json = new JSONObject("{\"tickerInfo\":{\"ticker\":\"SPX\",\"description\":\"S&P 500\",\"category\":\"index.0\",\"url\":\"http://static.feed.example/export/mobile/index.%d/SPX.%d.json\"}}");
            widgetsDb.putWidget(widget);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //USD ЦБ РФ
        try {
            WidgetsDatabase.WidgetData widget = new WidgetsDatabase.WidgetData();
            widget.id = "cb.0.USD";
            widget.type = 2;
            widget.json = new JSONObject("{\"tickerInfo\":{\"ticker\":\"USD\",\"description\":\"USD ЦБ РФ\",\"category\":\"cb.0\",\"url\":\"http://static.feed.example/export/mobile/cb.%d/USD.%d.json\"}}");
            widgetsDb.putWidget(widget);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class GetCity extends AsyncTask<Void, Void, City> {

        @Override
        protected City doInBackground(Void... params) {
            City city = null;
            try {
                // Uses only the cached fix, so no GPS wait happens here. If nothing is cached,
                // location is null, the next call throws, and the catch turns that into a null
                // city.
                Location location = new LocationHelper(getApplicationContext()).getLastKnownLocation();
                city = City.parce(Client.getInstance(getApplicationContext())
                        .getCity(location.getLatitude(), location.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return city;
        }

        @Override
        protected void onPostExecute(City city) {
            super.onPostExecute(city);
            // Runs on the main thread. A failed lookup leaves any previously stored city id
            // unchanged.
            if (city != null) {
                prefs.setCityId(city.getId());
            }
        }
    }


}
