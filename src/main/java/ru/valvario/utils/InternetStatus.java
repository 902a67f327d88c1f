/*
 * Queries the system ConnectivityManager for the active network. getNetwork returns that network's
 * type constant. isOnline reports whether the network is available and connected and is not a
 * failover connection.
 */
package ru.valvario.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetStatus {

    private final Context context;
    private final ConnectivityManager connectivity;
    private NetworkInfo networkInfo;
    private NetworkInfo mobileInfo;
    private NetworkInfo wifiInfo;
    
    public InternetStatus(Context context) {
    	this.context = context;
    	connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
    
    public int getNetwork(){
    	// Besides returning the type, the queried info is kept in networkInfo.
    	networkInfo = connectivity.getActiveNetworkInfo();
    	return networkInfo.getType();
    }
   
    @SuppressWarnings("deprecation")
	public boolean isOnline() {
    	NetworkInfo ni = connectivity.getActiveNetworkInfo();
    	if (ni != null && ni.isAvailable() && ni.isConnected()) {
    		// A failover network counts as offline, so true requires every check to pass.
    		if(!ni.isFailover()){
    			return true;
    		}
    	   
    	}
    	return false;
    }
}
