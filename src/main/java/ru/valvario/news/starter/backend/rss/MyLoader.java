/*
 * Fetches the TV schedule as a JSON array and turns each entry into a FeedInfo under "schedule/",
 * with the entry's "file" as postfix and its "title" as name. Results are left in static fields:
 * the feeds array, the tv list and an exception flag. The caller must clear tv before run and read
 * all three afterwards. Because the state is static, runs must not overlap.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.utils.MyHttpGet;

class MyLoader {
    public static FeedInfo[] feeds = null;
    /**
     * Only appended to here; FeedGroupsConfiguration clears it before each run.
     */
    public static ArrayList<FeedInfo> tv = new ArrayList<FeedInfo>();
    public static boolean exception = false;
    public void run() {
        // Reset so the flag reflects only this run.
        exception = false;

       MyHttpGet httpget=null;
       InputStream is = null;
       String jsontext=null;
       DefaultHttpClient httpclient=null;
       HttpResponse response=null;

       try {
        httpget = new MyHttpGet("http://tv.m.valvario.ru/schedule/index.json");
        httpclient = new DefaultHttpClient();
        response = httpclient.execute(httpget);
        is =  response.getEntity().getContent();

        jsontext = AbstractFeedParserJSON.inputStreamToString(is);

        String id = "";
        String title = "";

        JSONArray jArray;
        // Cleared only once the response has been read, so an HTTP or I/O failure leaves the
        // previous run's array in place.
        feeds = null;
        try{
            jArray = new  JSONArray(jsontext);
            FeedInfo feedInf;
            // Sized for every entry before parsing, so if a later entry fails the rest of the
            // slots stay null and tv holds only the entries read before the error.
            feeds = new FeedInfo[jArray.length()];

            boolean first = true;
            for (int i = 0 ; i < jArray.length(); ++i)
            {
                JSONObject jo = jArray.getJSONObject(i);
                id = jo.getString("file");
                title = jo.getString("title");

                feedInf = new FeedInfo(title, "schedule/", id);
                // Only the first schedule entry is marked alwaysLoading.
                if (first)
                {
                    first = false;
                    feedInf.alwaysLoading = true;
                }
                feeds[i] = feedInf;
                tv.add(feedInf);
            }

        }catch(JSONException e){
        }


       } catch (ClientProtocolException e) {
           exception = true;

        } catch (IOException e) {
           exception = true;
        }
        finally
        {
          // The stream is closed on every path; a failure while closing is ignored.
          if ( is != null) try {
            is.close();
        } catch (IOException e) {
        }
        }
    }
}
