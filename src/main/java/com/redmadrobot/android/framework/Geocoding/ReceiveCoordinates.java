package com.redmadrobot.android.framework.Geocoding;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

/*
 * Класс обеспечивает получение местоположения пользователя только при помощи сетей операторов(т.е. не GPS)
 * Достоинства - работает в помещении, быстро работает. Недостатки - менее точно.
 * 
 * Действия, производимые при помощи данного класса:
 * 		ReceiveCoordinates location = new ReceiveCoordinates(this);
 * 		location.start(Объект реализующий ReceiveCoordinates.OnLocationChanged);
 * Останов вручную не нужен, т.е. он происходит сразу же после получения координат. 
 * Если сетевой провайдер геолокации отключён, start бросает ProviderDisabled.
 */
public class ReceiveCoordinates{
    protected static final String tag = "ReceiveCoordinates";
     
    //менеджер для работы с геолокацией организуемой без участия GPS
    private LocationManager locationManager;
    
    //интерфейс для получения координат определяемых при помощи данного класса
    public static interface OnLocationChanged{
        public void locationChanged(Location loc);
    }
	
    //исключение, вбрасываемое при неактивированных службах геолокации
    static public class ProviderDisabled extends Exception{};
	
    /*
     * Конструктор объекта класса.
     * Требует указание текущего контекста(например, из текущей Activity вызвать context.this)
     */
    public ReceiveCoordinates(Context c) {
        locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
    }
    
	 /*
	  * метод запускает организацию геолокации при помощи сетей операторов
	  * уведомления об изменении координат происходят при помощи интерфейса:
	  * onLocationChanged
	  * 
	  */
	 public void start(OnLocationChanged changeListener) throws ProviderDisabled {
		 // Only the network provider is used, so a fix arrives without GPS; if it is disabled,
		 // nothing is registered and no callback will ever fire.
		 String provider = LocationManager.NETWORK_PROVIDER;
		 if (! locationManager.isProviderEnabled(provider)) 
			 throw new ProviderDisabled();
	     
	     // The callback is stored before registering, because the first update may be delivered as
	     // soon as requestLocationUpdates returns.
	     mListener = changeListener;
	     // A minimum time and distance of 0 ask for the first fix as soon as possible; the
	     // listener unregisters itself after that one fix.
	     locationManager.requestLocationUpdates(provider, 0, 0, locationListener); 
	}
	
	/*
	 * метод останавливает организацию геолокации.
	 */
	public void stop(){
	     locationManager.removeUpdates(locationListener);		
	}
	
	/*
	 * Listener, определяющий действия при изменении координат
	 * 
	 */
	private LocationListener locationListener = new LocationListener() {
        // Handles exactly one fix: it notifies the callback and then calls stop(), so a single
        // start() never yields a second location.
        public void onLocationChanged(Location location) {
        	//уведомляем всех заинтересованных о новых координатах
        	if (mListener != null)
        		mListener.locationChanged(location);
        	
        	//отключаемся от системы геолокации
        	stop();
        }

        public void onProviderDisabled(String provider) {
       	 	Log.d(tag, "onProviderDisabled");
        }

        public void onProviderEnabled(String provider) {
       	 	Log.d(tag, "onProviderEnabled");
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
       	 	Log.d(tag, "onStatusChanged");
        }
   };
   
   /**
    * Set by start(); a later start() replaces it, so only the most recent callback is notified.
    */
   private OnLocationChanged mListener;
}
