/*
 * Fetches banners one at a time from a Client on background AsyncTasks. Each loaded banner is kept
 * in an in-memory list that can be read by position and is handed to the OnBannerLoaded callback.
 * loadNewBanner starts at most one LoadBannerTask at a time, tracked by currentTask, and stops for
 * good once the server answers with Client.EmptyJSONObject. callBanner opens a banner's pixel URLs
 * in the background, at most once per banner key.
 */
package ru.valvario.news.starter.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ru.valvario.banners.network.Client;
import ru.valvario.banners.objects.Banner;

public class BannerObjectLoader {

	private Client client;
	private String url;
	private int size;
	private OnBannerLoaded callback;
	/**
	 * Used as a set: only the keys matter, and every stored value is null.
	 */
	private Map<Banner, Void> calledBanners = new HashMap<Banner, Void>();
	private List<Banner> banners = new LinkedList<Banner>();
	/**
	 * Once true, loadNewBanner never starts another load for this loader.
	 */
	private boolean bannersDisabled = false;
	private AsyncTask currentTask;
	
	public interface OnBannerLoaded {
		public void onBannerLoaded(Banner banner);
	}
	
	public BannerObjectLoader(Context context, OnBannerLoaded callback, String url, int size) {
		this.callback = callback;
		this.url = url;
		this.size = size;
		
		client = Client.getInstance(context);
	}
	
	public void loadNewBanner() {
		// execute() runs onPreExecute on the calling thread before it returns, so currentTask is
		// already set when a second call arrives on the same thread.
		if (!bannersDisabled && currentTask == null) {
			new LoadBannerTask().execute();
		}
	}
	
	public void callBanner(Banner banner) {
		if (!calledBanners.containsKey(banner)) {
			calledBanners.put(banner, null);
			new CallBannerTask().execute(banner);
		}
	}
	
	public Banner getBanner(int pos) {
		return banners.get(pos);
	}
	
	public int getSize() {
		return banners.size();
	}

	public void setBannerSize(int size) {
		this.size = size;
	}
	
	class LoadBannerTask extends AsyncTask<Void, Void, Banner> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			currentTask = this;
		}
		@Override
		protected Banner doInBackground(Void... params) {
			JSONObject obj = client.getBanner(url, size);
			
			// A null obj from the client leaves banner null, so onPostExecute adds nothing and
			// only clears currentTask, which lets a later loadNewBanner retry.
			Banner banner = null;
			if (obj != null) {
				
				if (obj instanceof Client.EmptyJSONObject) {
					banner = new EmptyBanner();
				} else {
					banner = Banner.parceJSON(obj);
				}
			}
			
			return banner;
		}
		@Override
		protected void onPostExecute(Banner result) {
			super.onPostExecute(result);
			if (result != null) {
				if (result instanceof EmptyBanner) {
					bannersDisabled = true;
					Log.e("bannerLoader", "banners disabled");
				} else {
					banners.add(result);
					callback.onBannerLoaded(result);
				}
			}
			// Cleared in every outcome so that the next loadNewBanner call can proceed.
			currentTask = null;
		}
	}
	
	class CallBannerTask extends AsyncTask<Banner, Void, Void> {
		
		private Banner banner;
		
		@Override
		protected Void doInBackground(Banner... params) {
			banner = params[0];
			
			for (String pixeUrl : banner.getPixelUrls()) {
				client.openUrl(pixeUrl);
			}
			return null;
		}
		
	}
	
	private static class EmptyBanner extends Banner {
	}
}
