/*
 * Fetches a corner banner in the background and keeps its main image scaled to half the requested
 * size. One instance keeps the last banner loaded and a list of observers. At most one load runs
 * at a time, because currentTask is set in onPreExecute and cleared in onPostExecute. Observers
 * are called after each successful load, and once at registration if a banner is already held. A
 * failed load keeps the previous banner and notifies no one.
 */
package ru.valvario.banners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import ru.valvario.banners.network.BitmapLoader;
import ru.valvario.banners.network.Client;
import ru.valvario.banners.objects.Banner;

public class CornerBannerLogic {
    private static CornerBannerLogic singleton;
    private Client client;
    /**
     * Set from onPreExecute until onPostExecute; loadNextCornerBanner skips requests while it is
     * set.
     */
    private GetNextCornerBanner currentTask;
    private Banner currentCornerBanner;

    private List<OnBannerLoaded> observers = new LinkedList<OnBannerLoaded>();

    private CornerBannerLogic(Context context) {
        client = Client.getInstance(context);
    }

    /**
     * The first caller's context fixes the Client for the instance's lifetime.
     */
    public static CornerBannerLogic getInstance(Context context) {
        if (singleton == null)
            singleton = new CornerBannerLogic(context);
        return singleton;
    }

    public Banner getCurrentCornerBanner() {
        return currentCornerBanner;
    }

    public void loadNextCornerBanner(String url, int bannerWidth, int bannerHeight) {
        if (currentTask == null)
            new GetNextCornerBanner(url, bannerWidth, bannerHeight).execute();
    }

    public void addObserver(OnBannerLoaded observer) {
        observers.add(observer);
        // Gives a newly added observer the banner already held, so it need not wait for a load.
        if (currentCornerBanner != null)
            observer.onBannerLoaded(currentCornerBanner);
    }

    public void removeObserver(OnBannerLoaded observer) {
        observers.remove(observer);
    }

    public interface OnBannerLoaded {
        public void onBannerLoaded(Banner banner);
    }

    class GetNextCornerBanner extends AsyncTask<String, Void, Banner> {
        private String url;
        private int bannerWidth, bannerHeight;

        public GetNextCornerBanner(String url, int bannerWidth, int bannerHeight) {
            this.url = url;
            this.bannerWidth = bannerWidth;
            this.bannerHeight = bannerHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            currentTask = this;
        }

        @Override
        protected void onPostExecute(Banner banner) {
            super.onPostExecute(banner);
            currentTask = null;

            if (banner != null) {
                for (OnBannerLoaded observer : observers)
                    observer.onBannerLoaded(banner);

                // The old bitmap is recycled after observers have received the replacement banner.
                if (currentCornerBanner != null) {
                    Bitmap oldBmp = currentCornerBanner.getBitmap();
                    oldBmp.recycle();
                }

                currentCornerBanner = banner;
            }
        }

        @Override
        protected Banner doInBackground(String... params) {
            try {
                Log.e("logic", "start loading corner banner");
                // The size sent is the longer side, e.g. 400 for a 400x200 slot.
                JSONObject obj = client.getBanner(url, Math.max(bannerWidth, bannerHeight));
                if (obj == null) {
                    Log.e("logic", "corner banner load failed");
                    return null;
                }

                Log.e("logic", "corner banner loaded");
                Banner banner = Banner.parceJSON(obj);

                Bitmap bmp = BitmapLoader.getContent(banner.getImg());
                if (bmp == null)
                    return null;

                // Example: 400x200 gives a 200x100 center crop; the downloaded original is
                // recycled once scaled.
                Bitmap scaledBmp = BitmapHelper.scaleCenterCrop(bmp, bannerWidth / 2, bannerHeight / 2);
                bmp.recycle();
                banner.setBitmap(scaledBmp);

                return banner;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
