package com.redmadrobot.android.framework.Geocoding;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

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
				// The HTTP lookup runs in the background; the listener gets the place, or null on
				// failure, back on the main thread.
				new AsyncTask<Location, Void, ReverseGeocoding.Place>() {
					@Override
					protected ReverseGeocoding.Place doInBackground(Location... locs) {
						try {
							return ReverseGeocoding.getPlaceByCoords(locs[0].getLatitude(), locs[0].getLongitude());
						} catch (Exception e) {
							e.printStackTrace();
							return null;
						}
					}

					@Override
					protected void onPostExecute(ReverseGeocoding.Place place) {
						listener.onPlaceReceived(place);
					}
				}.execute(loc);
			}
		});
	}
}
