/*
 * Wraps one globally configured Universal Image Loader instance that loads images into ImageViews.
 * The first getInstance call builds the loader configuration with memory and disc caches and
 * initialises the shared ImageLoader. Later calls return the same object and ignore their context.
 * bind starts a display and reports the outcome through a CallbackEx, while Callback lets callers
 * handle only successful loads.
 */
package ru.valvario.banners.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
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

public class BitmapDownloader {

    /**
     * Base for callers that ignore failures: onError does nothing, so only onImageLoaded has to be
     * implemented.
     */
    public static abstract class Callback extends CallbackEx {

        @Override
        public void onError(ImageView imageView, String uri) {

        }
    }

    public static abstract class CallbackEx {

        public abstract void onImageLoaded(ImageView imageView, String uri, Bitmap bitmap);

        public abstract void onError(ImageView imageView, String uri);
    }


    private static BitmapDownloader singleton;
    private ImageLoader loader;

    /**
     * Views are reset before each load, and images are cached both in memory and on disc and
     * decoded with a power-of-two sample size.
     */
    private BitmapDownloader(Context context) {
        final File cacheDir = StorageUtils.getCacheDirectory(context);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading()
                .cacheInMemory()
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();
        // Up to 2 MB is held in memory, dropping the least often used images first. The disc cache
        // keeps at most 50 files named by hash code. Three worker threads run below normal
        // priority, and the downloader uses a 5000 ms connect timeout and a 30000 ms read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(300, 300)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024)) // 2 Mb
                .discCache(new FileCountLimitedDiscCache(cacheDir, 50))
                .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(context, 5000, 30000) {
                    @Override
                    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
                        return super.getStreamFromFile("file://" + imageUri, extra);
                    }
                })
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .enableLogging()
                .defaultDisplayImageOptions(options)
                .build();

        // ImageLoader is a process-wide instance, so this configuration applies to every user of
        // it.
        ImageLoader.getInstance().init(config);
    }

    /**
     * The caches are built from the context passed in the first call; contexts passed in later
     * calls are ignored.
     */
    public static BitmapDownloader getInstance(Context context) {
        if (singleton == null) {
            singleton = new BitmapDownloader(context);
            // loader is set only here, after construction, so bind works only on instances
            // obtained through getInstance.
            singleton.loader = ImageLoader.getInstance();
        }

        return singleton;
    }

    public void bind(final ImageView imageView, final String uri, final CallbackEx callback) {
        if (imageView == null) {
            return;
        }
        if (uri != null) {
            loader.displayImage(uri, imageView, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (callback != null) {
                        callback.onImageLoaded((ImageView) view, imageUri, loadedImage);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (callback != null) {
                        // This reports the uri given to bind, not the listener's imageUri
                        // argument.
                        callback.onError((ImageView) view, uri);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        } else {
            // A null uri clears the view and starts no load, so the callback never fires.
            imageView.setImageBitmap(null);
        }
    }
}
