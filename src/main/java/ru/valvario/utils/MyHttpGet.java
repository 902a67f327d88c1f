/*
 * Builds an HTTP GET request that tags itself with a device id header and a client version header.
 * The version header is built from the SDK level and the app version held in StartActivity. The
 * widget flag only changes the label inside the version string.
 */
package ru.valvario.utils;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.methods.HttpGet;

import ru.valvario.news.starter.StartActivity;

public class MyHttpGet extends HttpGet{
	
	public MyHttpGet(String url){
		// The single-argument form sends the non-widget version header.
		this(url,false);
	}
	
	public MyHttpGet(String url,boolean isWidget){
		
		if(isWidget == false){
			addHeader("X-Unic-Id", StartActivity.unicID);
			addHeader("X-Soft-Version", "Android-" + android.os.Build.VERSION.SDK_INT + "-RBC-" + StartActivity.strVersion);
			
			// If the url cannot be parsed, the request keeps no URI.
			try{
				setURI(new URI(url));
			}
			catch(URISyntaxException e){
			}
		}
		else{
			addHeader("X-Unic-Id", StartActivity.unicID);
			addHeader("X-Soft-Version", "Android-" + android.os.Build.VERSION.SDK_INT + "-RBCWidget-" + StartActivity.strVersion);
			try{
				setURI(new URI(url));
			}
			catch(URISyntaxException e){
			}
		}
		
	}
}
