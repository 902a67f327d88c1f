/*
 * Loads data for a data source over HTTP. loadData clears the link cache, resets the offset and
 * calls loadDataPaging, which adds the offset parameter when one is configured. It then builds a
 * GET, POST or DELETE request from the parameter containers and hands it to a DataSourceLoader.
 * The loader runs asynchronously and fills the shared DataSourceStruct, whose roots, link
 * mappings, size and offset this class sets up and reads back in getDataForLink and getCount.
 * Roots and the offset parameter name must be set before loading, since the loader reads them
 * while parsing.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.redmadrobot.android.framework.components.HttpUtils;
import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.datasource.values.VCVariable;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

public class DataSourceHttp extends DataSource {
  
  //Данные
  DataSourceStruct mStruct = new DataSourceStruct();
  
  //Реквизиты запроса
  RequestType mRequest;
  String mAddress;
  
  public DataSourceHttp(RequestType type, String address) {
    super();
    mRequest = type;
    mAddress = address;
  }
  
  public void setRoot(String[] path) {
    // The empty root name is the only one whose items the base loader binds to views and to the
    // link cache.
    setRoot("", path);
  }
  
  public void setRoot(String rootName, String[] path) {
    // Calling this again with the same root name replaces the earlier path.
    mStruct.root.put(rootName, path);
  }
  
  @Override
  public void mapForLink(VCView container, PC pathContainer) {
    mStruct.dataForLinkMapping.put(container.getId(), pathContainer);
  }
  
  public void setOffsetParam(String name) {
    mStruct.offsetParam = name;
  }
  
  @Override
  public void dropCache() {
    mStruct.dataForLink.clear();
  }

  @Override
  public void loadData() throws VValidationException {
    // Link items are appended by position across pages, so a full reload must clear them and
    // restart the offset at 0. Otherwise old items would shift the positions.
    dropCache();
    mStruct.offset = 0;
    loadDataPaging();
  }
  
  @Override
  public void prepareMapping(Context context, View rootView) {
    super.prepareMapping(context, rootView);
    for (VC c : params.values()) {
      c.setContext(context);
      c.setRootView(rootView);
    }
  }

  /**
   * Не пошлем повторный запрос, если нет параметра смещения
   */
  @Override
  public void loadDataPaging() throws VValidationException {
    // Blocks a second request while one is in flight; the loader sets this flag before a request
    // and clears it after.
    if (mStruct.loading) return;
    // With an offset parameter, each page sends the current offset, and put replaces the previous
    // value. For example, 20 items received so far sends "20". Without that parameter, only the
    // first request at offset 0 goes out.
    if (mStruct.offsetParam!=null) {
      params.put(mStruct.offsetParam, new VCVariable(String.valueOf(mStruct.offset)));
    } else if (mStruct.offset>0) return;

    HttpRequestBase request = createRequest();    
    load(request);
  }
  
  /**
   * Чтоб было проще переопределить.
   * @param request
   */
  protected void load(HttpRequestBase request) {
    // A new loader is made per request because an AsyncTask executes only once. It shares mStruct,
    // so its results show up in getCount and getDataForLink.
    DataSourceLoader dataLoader = new DataSourceLoader(this, mStruct);
    dataLoader.execute(request);
  }
  
  /** Строковые параметры запроса (для GET).
   * 
   * @throws VValidationException 
   */
  private Map<String, String> generateParamsString() throws VValidationException {
    Map<String, String> p = new HashMap<String, String>();
    for (String k : params.keySet()) {
      VC c = params.get(k);
      Object data = c.get();
      // Only string values become query parameters, so a bitmap parameter is left out of a GET
      // URL.
      if (data instanceof String) {
        p.put(k, (String)data);
      }
    }
    return p;
  }  
  
  /** Генерация параметров для запроса.
   * 
   * @return Представление параметров в виде MultipartEntity. Изображение передается в виде массива байт (PNG)
   * @throws UnsupportedEncodingException
   * @throws VValidationException 
   */
  private MultipartEntity generateParams() throws VValidationException, UnsupportedEncodingException {
    MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
    for (String k : params.keySet()) {
      VC c = params.get(k);
      Object data = c.get();
      if (data instanceof String) {
        reqEntity.addPart(k, new StringBody((String)data));

      } else  if (data instanceof Bitmap) {
        Bitmap bm = (Bitmap) data;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // A bitmap is sent as PNG bytes in a binary part keyed by the parameter name.
        bm.compress(Bitmap.CompressFormat.PNG, 75, bos);
        byte[] bytes = bos.toByteArray();
        ByteArrayBody bab = new ByteArrayBody(bytes, k+".jpg");
        reqEntity.addPart(k, bab);
      }
    }

    return reqEntity;
  }
  
  /** Построение запроса для загрузки в зависимости от типа запроса
   * 
   * @throws VValidationException 
   */
  private HttpRequestBase createRequest() throws VValidationException {
    HttpRequestBase request = null;
    try {
      // Only GET and POST carry the parameters: GET in the URL and POST as a multipart body.
      // DELETE sends the bare address.
      switch (mRequest) {
        case GET:
          request = new HttpGet(HttpUtils.buildUrl(mAddress, generateParamsString()));
          break;
        case POST:
          request = new HttpPost(mAddress);
          //Запрос в мультипарт
          ((HttpPost)request).setEntity(generateParams());
          break;
        case DELETE:
          request = new HttpDelete(mAddress);
          break;
      }
    } catch (UnsupportedEncodingException e) {
      // не должен возникать при правильной кодировочке
      //TODO: упаковать в VException, кинуть из метода
    }
    return request;
  }

  @Override
  public String getDataForLink(int position, int link_id) {
    // Positions index the cached items in the order they were parsed. An unknown link id gives
    // null from the item's map.
    String res = null;
    try {
      DataSourceStruct.DataItem item = mStruct.dataForLink.get(position);
      res = item.dataMap.get(link_id);
    } catch (NullPointerException e) {
    }
    return res;
  }

  @Override
  public int getCount() {
    // The loader sets this to 0 before each parse and counts only items from the empty root name.
    // It therefore holds the latest reply's count, not a running total.
    return mStruct.size;
  }
}
