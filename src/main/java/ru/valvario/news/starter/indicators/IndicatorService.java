package ru.valvario.news.starter.indicators;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Service for asynchronous download indicator
 */
public class IndicatorService extends Service implements IIndicatorService {
 	/** for LogCat */
	private final static String LOGTAG = IndicatorService.class.getName();
	
	private final IBinder binder = new ServiceBinder();

	/** our binder (client connection to this service) */
	public class ServiceBinder extends Binder {
		public IndicatorService getService() {
			return IndicatorService.this;
		}
	}

	/** lifecycle */
	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Called on binding this service by client
	 */
	@Override
	public IBinder onBind(Intent arg0) {
		return binder;
	}

	/**
	 * Asynchronously load indicators and notify callback on completion
	 * @param resultCallback called when indicators are loaded
	 */
	@Override
	public void loadIndicator(final ILoadIndicatorCallback resultCallback) {
		// Each call starts a new thread; the lock on the service makes concurrent loads run one
		// after another.
		new Thread() {
			@Override
			public void run() {
				synchronized (IndicatorService.this) {
					try {
						
						IndicatorInfo indicatorInfo = new IndicatorInfo();
						IndicatorParser QHandler = new IndicatorParser();
						
						indicatorInfo.entries = QHandler.parse("http://news.example/fpshort/");

						// The callback runs on this worker thread, so UI work there must be posted
						// to the main thread.
						resultCallback.indicatorLoaded(indicatorInfo);

					} catch (Exception ex) {
						// Any failure, including a null from the parser path, reaches onException
						// instead of indicatorLoaded.
						resultCallback.onException(ex);
					}
				}
			}
		}.start();
	}

	@Override
	public void clearCache() {
	}

}
