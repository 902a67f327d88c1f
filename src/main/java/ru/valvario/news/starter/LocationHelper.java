/*
 * Finds the device's location, preferring a cached fix and falling back to a single GPS request
 * when none is cached. getLocation blocks the calling thread on a shared monitor for up to 30
 * seconds. Meanwhile the listener, which runs on the main looper, stores a fix in receivedLocation
 * and wakes the waiter. Because the listener runs on the main looper, calling getLocation on the
 * main thread means the wake-up cannot arrive until the timeout.
 */
package ru.valvario.news.starter;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class LocationHelper { 
	
	private LocationManager locationManager;
	private final Object monitor = new Object();
	private Location receivedLocation;
	
	public LocationHelper(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public Location getLocation() {
		Location location = getLastKnownLocation();
		// The GPS request is made only when no provider has a cached fix and GPS exists and is
		// enabled; otherwise the cached value or null is returned at once.
		if (location == null && gpsProviderEnabled()) {
			locationManager.requestSingleUpdate(
					LocationManager.GPS_PROVIDER, gpsListener, Looper.getMainLooper());
			
			synchronized (monitor) {
				try {
					// Waits at most 30 000 ms. A timeout or interrupt falls through and uses
					// whatever receivedLocation holds at that moment.
					monitor.wait(30 * 1000);
				} catch (InterruptedException e) {
				}
			}
			
			// Unregisters the listener however the wait ended: a fix, GPS being disabled, or the
			// timeout.
			locationManager.removeUpdates(gpsListener);
			location = receivedLocation;
		}
		return location;
	}
	

	public Location getLastKnownLocation() {
		// The network provider's cached fix is preferred. If network is enabled but has no fix,
		// null is returned without trying the GPS cache.
		if (networkProviderEnabled()) {
			return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} else if (gpsProviderEnabled()){
			return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		} else {
			return null;
		}
	}
	
	public boolean networkProviderEnabled() {
		// Checks that the provider exists on the device before asking whether it is enabled.
		return locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)
				&& locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}
	
	public boolean gpsProviderEnabled() {
		return locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER) 
				&& locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
	
	public boolean locationEnabled() {
		return gpsProviderEnabled() || networkProviderEnabled();
	}
	
	private LocationListener gpsListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			receivedLocation = location;
			synchronized (monitor) {
				monitor.notifyAll();
			}
		}
		@Override
		public void onStatusChanged(String s, int status, Bundle bundle) {}
		@Override
		public void onProviderEnabled(String s) {}
		@Override
		public void onProviderDisabled(String provider) {
			// Disabling GPS mid-wait clears the result and wakes the waiter early, so getLocation
			// returns null instead of waiting out the timeout.
			if (provider.equals(LocationManager.GPS_PROVIDER)) {
				receivedLocation = null;
				synchronized (monitor) {
					monitor.notifyAll();
				}
			}
		}
	};
}
