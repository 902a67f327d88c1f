/*
 * Runs one HTTP request for a data source on a background thread and binds the JSON reply to the
 * source's value containers. doInBackground executes the request, parses the body into a
 * JSONObject and records any failure as a VException. onPostExecute then runs beforeParse, parse
 * and afterParse on the main thread and reports either success or the error to the source. parse
 * walks each configured root path to an array or object and passes every item to addData, which
 * sets mapped values and caches link data in the shared DataSourceStruct.
 */
package com.redmadrobot.android.framework.datasource;

import android.os.AsyncTask;
import android.util.Log;

import com.redmadrobot.android.framework.FrameworkSingleton;
import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.paths.PCStringArr;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.widgets.parts.VException;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataSourceLoader extends AsyncTask<HttpRequestBase, Void, DataSourceResponse> {

  private static final String tag = "LoadDataTask";
  
  DataSourceStruct data;
  /**
   * Set during the background step and read afterwards on the main thread. Any non-null value
   * skips parsing and is reported as the error.
   */
  VException mLastException;
  DataSource self;
  
  public DataSourceLoader(DataSource self, DataSourceStruct data) {
    super();
    Log.d(tag, "DataLoader created, data="+data.hashCode());
    this.data = data;
    this.self = self;
  }

  @Override
  protected DataSourceResponse doInBackground(HttpRequestBase... arg0) {
    HttpClient client = new DefaultHttpClient();
    Log.d(tag, "Preparing to load data: doInBackground");
    // Only the first request passed to execute is run.
    HttpRequestBase req = arg0[0];
    DataSourceResponse resp = new DataSourceResponse();
    try {
      if (req.getURI()!=null)
        Log.d(tag, "request: " + req.getURI().toString());
      
      HttpResponse httpResp = client.execute(req);
      // Any status code is accepted here, and the body is parsed as JSON whatever the status.
      resp.code = httpResp.getStatusLine().getStatusCode();
      
      String respStr = EntityUtils.toString(httpResp.getEntity());
      Log.d(tag, "first 200 chars of response are:");
      Log.d(tag, respStr.substring(0, Math.min(200, respStr.length())));
      resp.obj = new JSONObject(respStr);
      if (resp.obj == null) 
        mLastException = new VException(FrameworkSingleton.getString(R.string.errEmptyResponse));
      
    } catch (ClientProtocolException e) {
      mLastException = new VException(FrameworkSingleton.getString(R.string.errClientProtocol));
    } catch (IOException e) {
      mLastException = new VException(FrameworkSingleton.getString(R.string.errConnection));
    } catch (ParseException e) {
      mLastException = new VException(FrameworkSingleton.getString(R.string.errResponseParse));
    } catch (JSONException e) {
      mLastException = new VException(FrameworkSingleton.getString(R.string.errResponseJSON));
    } catch (Exception e) {
      mLastException = new VException(FrameworkSingleton.getString(R.string.errUnknown));
    }
    
    Log.d(tag, "mLastException=="+mLastException);
    
    return resp;
  }
  
  @Override
  protected void onPreExecute() {
    data.loading = true;
    self.invokeOnLoadingStarted();
    
    self.progressInfo.standartMessage = R.string.afDataSourceLoadingContent;
    self.progressInfo.totalItems = 0;
    
    super.onPreExecute();
  }
  
  //ToDo: разобраться со всеми exception независимо
  @Override
  protected void onPostExecute(DataSourceResponse resp) {
    // beforeParse and parse run inside the try so that afterParse in finally can close whatever
    // beforeParse opened, even if parsing throws.
    if (mLastException==null) {
      try {
        beforeParse();
        parse(resp);
      } catch (JSONException e) {
        Log.d(tag, "exception: ", e);
        mLastException = new VException(FrameworkSingleton.getString(R.string.errResponseJSON));
      } catch (NullPointerException e) {
        mLastException = new VException(FrameworkSingleton.getString(R.string.errEmptyResponse));
      } finally {
        afterParse();
      }
    }
    if (mLastException==null) {
      self.invokeOnLoaded();
    } else {
      self.invokeOnError(mLastException);
    }
    // loading is cleared only after the callbacks. A loadDataPaging call made from inside them
    // therefore returns without sending anything.
    mLastException = null;
    data.loading = false;
  }
  
  /**
   * Переопределяется для заправки транзакции.
   */
  protected void afterParse() {
    
  }
  
  /**
   * Переопределяется для заправки транзакции.
   */
  protected void beforeParse() {
    
  }
  
  protected void parse(DataSourceResponse resp) throws JSONException {
    /* Блок для парсинга полученных данных. */
    data.size = 0;    
    // With no roots configured, the whole reply becomes one item under the empty root name.
    if (data.root.size()>0) {
      for (String k : data.root.keySet()) {
        JSONObject root = resp.obj;
        String[] rootPath = data.root.get(k);
        int i = 0;

        try {
          // Every path element except the last must be a nested object; the last one names the
          // array or object holding the data. For example, {"response","items"} enters response
          // and then reads items.
          for (i=0; i<rootPath.length-1; i++)
            root = root.getJSONObject(rootPath[i]);
        } catch (JSONException e) {
          Log.e(tag, "Error walking JSON tree while moving the root path!");
          Log.d(tag, "Expected root path element: " + rootPath[i]);
          Log.d(tag, "JSON object: " + root.toString());
          throw e;
        }

        String last = rootPath[i];
        // optJSONArray returns null when the value is missing or is not an array. A single object
        // then falls through to the branch below as item 0.
        JSONArray array = root.optJSONArray(last);
        if (array!=null) {
          for (int j=0; j<array.length(); j++) {
            addData(k, j, array.getJSONObject(j));
          }
          // For array roots with paging under a named root, offset grows by the array length here;
          // addData already counts the items of the empty root name.
          if (data.offsetParam!=null && k.length()>0) data.offset += array.length();
          
        } else 
          if (root.has(last)) {
            addData(k, 0, root.getJSONObject(last));
          } else {
            Log.d(tag, "object + "+last+" not found in "+root.toString());
          }
      }
    } else {
      addData("", 0, resp.obj);
    }
  }
  
  /**
   * Добавляет элемент данных; обрабатываются только данные без имени корня.
   * @param rootName
   * @param index
   * @param obj
   * @throws JSONException 
   */
  protected void addData(String rootName, int index, JSONObject obj) throws JSONException {
    // Only the empty root name binds to views and the link cache; named roots are left to
    // subclasses.
    if (rootName.length()>0) return; //TODO: заглушка
    
    // The offset grows by one per item, so the next page request continues after what has been
    // received. Ten items from offset 0 leave offset 10.
    data.offset++;
    data.size++;
    
    for (VC c : self.dataMapping.keySet()) {
      PC pathObject = self.dataMapping.get(c);
      if (pathObject instanceof PCStringArr) {
        String value = walkToString(obj, ((PCStringArr)pathObject).getPathArray());
        c.set(index, value);
      }
    }
    /* Кэшируем данные, которые нужно не только вывести, но и послать в ссылку. */
    DataSourceStruct.DataItem item = new DataSourceStruct.DataItem();
    //TODO: вынести в отдельный метод для кэширования данных
    for (int i=0; i<data.dataForLinkMapping.size(); i++) {      
      int key = data.dataForLinkMapping.keyAt(i);
      PC path = data.dataForLinkMapping.valueAt(i);
      if (path instanceof PCStringArr) {
        String value = walkToString(obj, ((PCStringArr)path).getPathArray());
        item.dataMap.put(key, value);
      }
    }
    // Items are appended across pages until dropCache clears the list, so getDataForLink positions
    // count from the first item of the first page.
    data.dataForLink.add(item);
  }
  
  /**
   * Walks nested objects for all keys but the last and returns the last key's value as a string.
   * For example, {"a":{"b":5}} with path {"a","b"} gives "5". The path must not be empty, since
   * path[0] is read even then.
   */
  public static String walkToString(JSONObject src, String[] path) throws JSONException {
    JSONObject res = src;
    int i = 0;
    try {
      for (i=0; i<path.length-1; i++)
        res = res.getJSONObject(path[i]);
      
      return res.getString(path[i]);
    } catch (JSONException e) {
      Log.e(tag, "error walking path in JSON! Throwing JSONException.");
      Log.d(tag, "JSON: " + res.toString());
      Log.d(tag, "Path item: " + path[i]);
      throw e;
    }    
  }
  
  /**
   * Unlike walkToString, every element here must name an object, and the object reached is
   * returned. An empty path returns src itself.
   */
  public static JSONObject walk(JSONObject src, String[] path) throws JSONException {
    JSONObject res = src;
    for (int i=0; i<path.length; i++)
      res = res.getJSONObject(path[i]);
    
    return res;
  }
}
