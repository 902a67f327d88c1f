/*
 * Loads images into ImageView widgets through the Universal Image Loader's process-wide
 * ImageLoader, which it configures once when the first instance is created. getInstance builds the
 * single instance and keeps the library's loader in the loader field. bind records each view's url
 * in its tag and clears a bitmap left over from a different url. It then hands the load to the
 * library and reports failure or success to a CallbackEx. Callback lets a caller implement only
 * the success method.
 */
package ru.valvario.framework.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Загрузчик картинок на ImageView. Отвечает за кеширование в памяти
 и на диске. Умеет подгонять размеры.
 */
public class BitmapDownloader {

    /**
     * Assigned in getInstance right after the constructor runs, so it is null only while the
     * constructor is still working.
     */
    public ImageLoader loader;

    private static BitmapDownloader singleton;

    /**
     * Configures the library's global ImageLoader. init must run before any displayImage call,
     * which getInstance ensures by building this object first.
     */
    private BitmapDownloader(Context ctx) {

        File cacheDir = StorageUtils.getCacheDirectory(ctx);
        // Default options for every displayImage call that passes none: both caches on, bitmaps
        // scaled to the exact target size, and RGB_565 decoding at 2 bytes per pixel instead of 4.
        DisplayImageOptions options  = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Three loader threads; 5 s connect and 30 s read timeouts; images decoded for the memory
        // cache capped at 300x300; one cached size per uri; weak references, so memory entries can
        // be garbage collected; at most 50 files in the disc cache.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(ctx)
                .memoryCacheExtraOptions(300, 300)
                .threadPoolSize(3)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .discCache(new FileCountLimitedDiscCache(cacheDir, 50) )
                .imageDownloader(
                    new BaseImageDownloader(ctx, 5 * 1000, 30 * 1000) {
                        // URIs without a known scheme are treated as local file paths
                        @Override
                        protected InputStream getStreamFromOtherSource(String url, Object extra) throws IOException {
                           return super.getStreamFromFile("file://" + url, extra);
                        }
                    }
                )
                .defaultDisplayImageOptions(options)
                .build();


        ImageLoader.getInstance().init(config);
    }

    /**
     * Created lazily on the first call, and only that call's context is used; later calls ignore
     * ctx and return the same object.
     */
    public static BitmapDownloader getInstance(Context ctx) {
        if(singleton == null) {
            singleton = new BitmapDownloader(ctx);
            singleton.loader = ImageLoader.getInstance();
        }
        return singleton;
    }

    public abstract static class CallbackEx {
        public abstract void onError(ImageView view, String url);
        public abstract void onImageLoaded(ImageView view, String url, Bitmap bitmap);
    }

    /**
     * Supplies an empty onError, so subclasses only have to handle successful loads.
     */
    public abstract static class Callback extends CallbackEx {
        public void onError(ImageView view, String url) {}
    }

    public void bind(final ImageView view, final String url, final CallbackEx callback) {

        // A null view does nothing; a null url clears the image and returns, leaving the tag as it
        // was and calling no callback.
        if(view == null) return;
        if(url == null) {view.setImageBitmap(null); return;}

        // The tag holds the url last bound to this view. A different url means the view is being
        // reused, so the old bitmap is cleared to keep it from showing while the new one loads;
        // binding the same url again keeps the current bitmap.
        Object obj = view.getTag();
        if(obj != null) {
            String s = (String)obj;
            if(!s.equals(url))
                view.setImageBitmap(null);
        }
        view.setTag(url);

        loader.displayImage(url, view, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String url, View view) { }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Reports the url passed to bind rather than the library's imageUri.
                if(callback != null) callback.onError((ImageView) view, url);
            }
            @Override
            public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                if(callback != null) callback.onImageLoaded((ImageView) view, url, bitmap);
            }
            @Override
            public void onLoadingCancelled(String url, View view) {

            }
        });
    }
}
