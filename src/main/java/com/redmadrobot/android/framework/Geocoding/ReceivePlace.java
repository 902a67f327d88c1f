package com.redmadrobot.android.framework.Geocoding;

import android.content.Context;
import android.location.Location;

/*
 * Класс для оперативного получения названия страны и города относительно текущего местоположения пользователя
 */
public class ReceivePlace {
	private Context context;
	
	//интерфейс для сигнализации о получении местоположения
	public static interface OnPlaceReceivedListener{
		public void onPlaceReceived(ReverseGeocoding.Place loc);
	};
	
	public ReceivePlace(Context context){
		this.context = context;
	}
	
	/*
	 * Метод приступает к определению местоположения пользователя.
	 * В элемент interface-a: onPlaceReceived возвращается Place-объект,
	 * содержащий информацию о названии страны и города
	 */
	public void getPlace(final OnPlaceReceivedListener listener) throws ReceiveCoordinates.ProviderDisabled{
		// A new ReceiveCoordinates per call, so concurrent getPlace calls each get their own
		// one-shot location request.
		ReceiveCoordinates location = new ReceiveCoordinates(context);
		location.start(new ReceiveCoordinates.OnLocationChanged() {
			
			@Override
			public void locationChanged(Location loc) {
				// The HTTP lookup runs inside the location callback, on whatever thread delivers
				// location updates.
				try {
					ReverseGeocoding.Place place = ReverseGeocoding.getPlaceByCoords(loc.getLatitude(), loc.getLongitude());
					listener.onPlaceReceived(place);
				} catch (Exception e) {
					listener.onPlaceReceived(null);
					e.printStackTrace();
				}				
			}
		});
	}
}
