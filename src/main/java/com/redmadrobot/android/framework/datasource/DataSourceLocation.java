/*
 * Feeds the current place, found by reverse geocoding, into value containers. loadData and
 * loadDataPaging both ask ReceivePlace for a place. When the callback arrives, each mapped PCGeo
 * extracts its value from that place. Only PCGeo paths can be mapped; links, parameters, count and
 * cache dropping do nothing here. Loading is reported as started at once, and as loaded or failed
 * later from the callback, or at once if the location provider is disabled.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.redmadrobot.android.framework.Geocoding.ReceiveCoordinates;
import com.redmadrobot.android.framework.Geocoding.ReceivePlace;
import com.redmadrobot.android.framework.Geocoding.ReverseGeocoding;
import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.paths.PCGeo;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.widgets.parts.VDebugException;
import com.redmadrobot.android.framework.widgets.parts.VException;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

public class DataSourceLocation extends DataSource {
  
  protected static final String tag = "DataSourceLocation";
  
  Context mContext;
  ReceivePlace mReceiver;
  
  SparseArray<String> mDataForView = new SparseArray<String>();
  
  public DataSourceLocation(Context context) {
    super();
    mContext = context;
    mReceiver = new ReceivePlace(context);
  }
  
  @Override
  public void map(VC valueContainer, PC pathContainer) {
    if (pathContainer instanceof PCGeo) {
      // Rejecting other path types here is what the cast to PCGeo in the place callback relies on.
      dataMapping.put(valueContainer, (PCGeo) pathContainer);
    } else {
      throw new VDebugException("Разрешается передавать только объекты типа PCGeo!");
    }
  }
  
  @Override
  public void mapForLink(VCView valueContainer, PC pathContainer) {
    //здесь ничего не делаем, так как в ссылки места пихать не будем! (:
  }

  @Override
  public void putParam(String name, VC container) {
    
  }

  @Override
  public int getCount() {    
    return 0;
  }

  @Override
  public String getDataForLink(int position, int link_id) {
    return null;
  }

  @Override
  public void dropCache() {
    //здесь упор лучше сделать на постоянное обновление данных, поэтому недоступно
  }

  @Override
  public void loadData() throws VValidationException {
    loadDataPaging();
  }

  @Override
  public void loadDataPaging() throws VValidationException {
    invokeOnLoadingStarted();
    
    Log.d(tag, "geolocation started");
    try {
      // The listener may run after this method returns. A null place is reported through the error
      // callback.
      mReceiver.getPlace(new ReceivePlace.OnPlaceReceivedListener() {
        @Override
        public void onPlaceReceived(ReverseGeocoding.Place place) {
          Log.d(tag, "onPlaceReceived");
          if (place == null) {
            invokeOnError(new VException("Не удалось определить местоположение"));
          } else {
            for (VC vc : dataMapping.keySet()) {
              PCGeo pc = (PCGeo) dataMapping.get(vc);
              String val = pc.getValue(place);
              
              // Values are set without a row index, because one place yields a single set of
              // values.
              vc.set(val);
            }
            invokeOnLoaded();
          }
        }
      });
      
      Log.d(tag, "called getPlace");
    } catch (ReceiveCoordinates.ProviderDisabled e) {
      // A disabled provider is reported through the error callback rather than thrown, so callers
      // of loadData see no exception for it.
      invokeOnError(new VException("Включите определение местоположения в настройках"));
    }
  }
}
