/*
 * A bound service that downloads a link's content on a background thread into a tv folder under
 * the app cache, and can empty that folder. A client binds, gets the service through
 * ServiceBinder.getService, then calls loadTV or clearFileCache directly. Nothing is returned to
 * the caller, and a download error is only logged.
 */
package ru.valvario.tv;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * The live-TV loader the TV screen binds: loadTV keeps what a link gives in the service's file
 * cache, clearFileCache empties it.
 */
public class TVLoaderService extends Service implements ITVLoaderService {

	private static final String TAG = TVLoaderService.class.getSimpleName();

	public class ServiceBinder extends Binder {
		public TVLoaderService getService() {
			return TVLoaderService.this;
		}
	}

	private final IBinder binder = new ServiceBinder();

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Creates the folder on each call, so both loadTV and clearFileCache work before any file
	 * exists.
	 */
	private File getCacheFolder() {
		File dir = new File(getCacheDir(), "tv");
		dir.mkdirs();
		return dir;
	}

	@Override
	public void loadTV(final String link) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The file name is the hex form of the link's hash, so loading the same link again
				// overwrites the same file; e.g. a hash of 255 gives the name ff.
				File out = new File(getCacheFolder(), Integer.toHexString(link.hashCode()));
				try {
					InputStream in = new URL(link).openStream();
					OutputStream os = new FileOutputStream(out);
					try {
						byte[] buf = new byte[8192];
						int n;
						while ((n = in.read(buf)) != -1) {
							os.write(buf, 0, n);
						}
					} finally {
						os.close();
						in.close();
					}
				} catch (IOException e) {
					Log.e(TAG, "loadTV " + link, e);
				}
			}
		}).start();
	}

	@Override
	public void clearFileCache() {
		// listFiles gives null when the folder cannot be listed, and then nothing is deleted; only
		// the folder's direct entries are removed.
		File[] files = getCacheFolder().listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}
}
