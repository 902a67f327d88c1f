/*
 * Fetches a bookmark banner in the background: its JSON, its main image scaled to half the
 * requested size, and a separate bookmark image. One instance keeps the last banner loaded and a
 * list of observers. At most one load runs at a time, because currentTask is set in onPreExecute
 * and cleared in onPostExecute. Observers are called after each successful load, and once at
 * registration if a banner is already held. A failed load keeps the previous banner and notifies
 * no one.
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

public class BookmarkBannerLogic {
    private static BookmarkBannerLogic singleton;
    private Client client;
    /**
     * Set from onPreExecute until onPostExecute; loadNextBookmarkBanner ignores requests while it
     * is set.
     */
    private GetNextBookmarkBanner currentTask;
    private Banner currentBookmarkBanner;

    private List<OnBannerLoaded> observers = new LinkedList<OnBannerLoaded>();

    private BookmarkBannerLogic(Context context) {
        client = Client.getInstance(context);
    }

    /**
     * The first caller's context fixes the Client for the whole life of the instance; later
     * contexts are ignored.
     */
    public static BookmarkBannerLogic getInstance(Context context) {
        if (singleton == null)
            singleton = new BookmarkBannerLogic(context);
        return singleton;
    }

    public Banner getCurrentBookmarkBanner() {
        return currentBookmarkBanner;
    }

    public void loadNextBookmarkBanner(String url, int bannerWidth, int bannerHeight) {
        if (currentTask == null)
            new GetNextBookmarkBanner(url, bannerWidth, bannerHeight).execute();
    }

    public void addObserver(OnBannerLoaded observer) {
        observers.add(observer);
        // A late observer gets the held banner right away instead of waiting for the next load.
        if (currentBookmarkBanner != null)
            observer.onBannerLoaded(currentBookmarkBanner);
    }

    public void removeObserver(OnBannerLoaded observer) {
        observers.remove(observer);
    }

    public interface OnBannerLoaded {
        public void onBannerLoaded(Banner banner);
    }

    class GetNextBookmarkBanner extends AsyncTask<String, Void, Banner> {
        private String url;
        private int bannerWidth, bannerHeight;

        public GetNextBookmarkBanner(String url, int bannerWidth, int bannerHeight) {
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

                // The old banner's main bitmap is recycled only after observers got the new
                // banner; its bookmark bitmap is not touched here.
                if (currentBookmarkBanner != null) {
                    Bitmap oldBmp = currentBookmarkBanner.getBitmap();
                    oldBmp.recycle();
                }

                currentBookmarkBanner = banner;
            }
        }

        @Override
        protected Banner doInBackground(String... params) {
            try {
                Log.e("logic", "start loading bookmark banner");
                // The longer side is the requested size, e.g. 600 for a 600x300 slot.
                JSONObject obj = client.getBanner(url, Math.max(bannerWidth, bannerHeight));
                if (obj == null) {
                    Log.e("logic", "bookmark banner load failed");
                    return null;
                }

                Log.e("logic", "bookmark banner loaded");
                Banner banner = Banner.parceJSON(obj);

                Bitmap bmp = BitmapLoader.getContent(banner.getImg());
                if (bmp == null)
                    return null;

                // Example: a 600x300 request gives a 300x150 center crop, and the full-size
                // download is recycled right after.
                Bitmap scaledBmp = BitmapHelper.scaleCenterCrop(bmp, bannerWidth / 2, bannerHeight / 2);
                bmp.recycle();
                banner.setBitmap(scaledBmp);

                Bitmap bookmarkBmp = BitmapLoader.getContent(banner.getBookmarkUrl());
                // Without the bookmark image the whole banner is dropped, even though its main
                // image already loaded.
                if (bookmarkBmp == null)
                    return null;

                banner.setBookmarkBitmap(bookmarkBmp);

                return banner;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
