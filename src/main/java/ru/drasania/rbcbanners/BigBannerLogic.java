/*
 * Loads one full-screen banner in the background and then launches BigBannerActivity to show it.
 * showBigBanner stores maxSize and starts GetNextBanner, which fetches the banner JSON, downloads
 * its image, keeps both in the singleton and requests each of the banner's URLs. Back on the main
 * thread the task broadcasts ACTION_BANNER_OPEN. It then either starts the activity with the JSON
 * or, on failure, starts ACTION_BANNER_CLOSED directly. The activity collects the bitmap through
 * peekBigBanner.
 */
package ru.drasania.rbcbanners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import org.json.JSONObject;

import ru.drasania.rbcbanners.network.BitmapLoader;
import ru.drasania.rbcbanners.network.Client;
import ru.drasania.rbcbanners.objects.Banner;

public class BigBannerLogic {
	/** Максимальный размер баннера */
	private int maxSize;

	private Bitmap bigBanner;
	private String json;
	private Client client;
	private Context context;
	
	private static BigBannerLogic singleton;
	
	private BigBannerLogic() {
	}
	
	/**
	 * Every call refreshes the stored application context and client, even on an existing
	 * instance, so a new launch works after context was nulled.
	 */
	public static synchronized BigBannerLogic getInstance(Context context) {
		if (singleton == null)
			singleton = new BigBannerLogic();
		singleton.context = context.getApplicationContext();
		singleton.client = Client.getInstance(context);
		return singleton;
	}
	
	/**
	 * Hands the bitmap over once: the field is cleared, so a later call returns null until the
	 * next load.
	 */
	protected Bitmap peekBigBanner() {
		Bitmap buf = bigBanner;
		bigBanner = null;
		return buf;
	}
	
	/**
	 * Метод, открывающий полноэкранный баннер.
	 * 
	 * @param bannerUrl
	 */
	public void showBigBanner(String bannerUrl, int maxSize) {
		this.maxSize = maxSize;
		new GetNextBanner().execute(new String[] { bannerUrl });
	}
	
	/**
	 * Получение банера в потоке
	 * 
	 */
	class GetNextBanner extends AsyncTask<String, Void, Banner> {

		@Override
		protected Banner doInBackground(String... params) {
			JSONObject obj = client.getBanner(params[0], maxSize);
			// A missing response or image yields null, which onPostExecute turns into
			// ACTION_BANNER_CLOSED.
			if (obj == null)
				return null;
			Banner banner = Banner.parceJSON(obj);
			Bitmap bmp = BitmapLoader.getContent(banner.getImg());
			if (bmp == null)
				return null;
			bigBanner = bmp;
			json = obj.toString();
			// The banner's URLs are requested only after its image has loaded.
			for (String url : banner.getUrls()) {
				client.openUrl(url);
			}
			return banner;
		}

		@Override
		protected void onPostExecute(Banner result) {
			super.onPostExecute(result);
			// context is nulled after one launch, so another finished task does nothing until
			// getInstance is called again.
			if (context != null) {
				context.sendBroadcast(new Intent(BigBannerActivity.ACTION_BANNER_OPEN));
				if (result == null) {
					context.startActivity(new Intent(BigBannerActivity.ACTION_BANNER_CLOSED)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					context = null;
				} else {
					Intent intent = new Intent(context, BigBannerActivity.class);
					intent.putExtra(BigBannerActivity.EXTRA_BANNER_JSON, json);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
					context = null;
				}

			}
		}

	}
}
