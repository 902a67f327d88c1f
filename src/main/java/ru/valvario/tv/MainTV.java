/*
 * Activity that plays a live RTSP stream on a tappable surface through a MediaControl built from
 * two MediaPlayers, and retries or shows dialogs when something fails. onCreate wires the
 * controls, and setPath picks the high or low quality stream. surfaceCreated calls playVideo,
 * which binds TVLoaderService; once it is connected, reconnect resets the players, sets the source
 * and prepares asynchronously. onPrepared arms blackTimer, and the once-a-second onEverySecond
 * loop then starts playback, hides the idle menu and handles server and connection timeouts.
 * onPause releases the players, and onResume or surfaceCreated rebuilds them through
 * resumePlayback.
 */
package ru.valvario.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.IOException;

import ru.valvario.ads.R;
import ru.valvario.analitics.AnalyticsTracker;
import ru.valvario.utils.InternetStatus;

public class MainTV extends Activity implements OnBufferingUpdateListener,
		OnCompletionListener, OnPreparedListener, OnVideoSizeChangedListener,
		OnErrorListener, SurfaceHolder.Callback {

	private ServiceConnection connTVLoader;
	private Bundle extras;

	private static final String TAG = "MediaPlayerDemo";
	private static final String LIVE = "rtsp://video.m.valvario.ru/live.sdp";
	private static final String LOW = "rtsp://video.m.valvario.ru/low.sdp";
	private TextView progressText;

	private static final int LOCAL_VIDEO = 4;
	private static final int STREAM_VIDEO = 5;
	AudioManager audioManager;

	private int mVideoWidth;
	private int mVideoHeight;
	private SurfaceHolder holder;
	private TappableSurfaceView mPreview;
	private ProgressBar progress;
	ToggleButton HQ;
	ImageButton pause;
	ImageButton brightness;
	LinearLayout menu;
	private String path;
	/**
	 * Current brightness step from 0 to 3; it starts at 3, matching the initial full brightness
	 * set in onCreate.
	 */
	private int curBright = 3;
	MediaControl control;
	AlertDialog alertErrorServer;
	AlertDialog alertErrorOnline;
	InternetStatus intst;
	private PowerManager.WakeLock wl = null;
	private PowerManager pm = null;
	/**
	 * Lets the HQ listener ignore the first automatic check-on that setPath makes for the LIVE
	 * stream, so startup does not trigger a reconnect.
	 */
	boolean first = true;
	WindowManager.LayoutParams lp;
	/**
	 * A tap toggles the control menu. Showing it records the time so that onEverySecond can hide
	 * it after 3 seconds without input.
	 */
	private final TappableSurfaceView.TapListener onTap = new TappableSurfaceView.TapListener() {
		public void onTap(MotionEvent event) {
			if (menu.getVisibility() == View.VISIBLE) {
				clearPanels();
			} else {

				lastActionTime = SystemClock.elapsedRealtime();
				menu.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Start of the current 10-second error-check window. Zero makes the next tick run the check at
	 * once.
	 */
	private long serverErrorTimer = 0;
	/**
	 * Time of the last user input on the menu, or 0 when the menu is hidden and the auto-hide
	 * check is off.
	 */
	private long lastActionTime = 0;
	/**
	 * Periodic housekeeping that reposts itself every second for as long as mPreview is non-null.
	 * onDestroy nulls mPreview, which ends the loop on its next run.
	 */
	private final Runnable onEverySecond = new Runnable() {
		public void run() {
			// Auto-hide: the menu closes once 3000 ms have passed since the last tap, button press
			// or volume change.
			if (lastActionTime > 0) {
				if (SystemClock.elapsedRealtime() - lastActionTime > 3000) {
					clearPanels();
				}
			}
			// blackTimer is set by onPrepared. When BLACK_TIME has elapsed, the loading views are
			// hidden, the HQ toggle comes back and playback starts.
			if (blackTimer > 0) {
				long curTime = SystemClock.elapsedRealtime() - blackTimer;
				if (curTime > BLACK_TIME) {
					blackTimer = 0;
					progress.setVisibility(View.GONE);
					progressText.setVisibility(View.GONE);
					HQ.setVisibility(View.VISIBLE);
					startVideoPlayback();
				}
			}
			// Errors are checked at most once per 10 s window. After an error, each handled error
			// adds one to the count: counts 1 to 4 call reconnect, and the 5th shows the server
			// dialog instead.
			if (SystemClock.elapsedRealtime() - serverErrorTimer > 10000) {
				serverErrorTimer = SystemClock.elapsedRealtime();
				if (serverError) {
					serverError = false;
					serverErrorCount++;
					if (serverErrorCount < SERVER_ERROR_MAX) {
						reconnect();
					} else {
						showErrorServer(STR_SERVER_ERROR);
						progress.setVisibility(View.GONE);
					}
				} else {
					// With no server error, a prepare that has not finished within 60000 ms of the
					// first reconnect shows the connection dialog. Because the check runs only
					// when a window opens, this can take up to about 70 s.
					if (internetErrorTimer > 0
							&& SystemClock.elapsedRealtime()
									- internetErrorTimer > INTERNET_ERROR_TIMER_MAX) {
						internetErrorTimer = 0;
						showErrorServer(STR_INTERNET_ERROR);
					}
				}
			}

			// The loop stops once mPreview is gone.
			if (mPreview != null)
				mPreview.postDelayed(onEverySecond, 1000);

		}
	};

	private static final int BLACK_TIME = 0;
	/**
	 * Time when the player reported prepared, or 0 when no start is pending.
	 */
	long blackTimer = 0;
	private static final String STR_INTERNET_ERROR = "Обнаружены проблемы с подключением, попробовать еще раз?";
	private static final String STR_SERVER_ERROR = "Не удается связаться с сервером, попробовать еще раз?";
	private static final String STR_WIFIAND_3G_ERROR = "Интернет не подключен.\nВключите интернет и попробуйте еще раз.";
	private static final String STR_LOADING = "Загрузка...\nВнимание! Интенсивный обмен данными через сеть Интернет!";
	private static final String STR_EXIT = "Выйти";
	private static final String STR_SETTINGS = "Настройки";
	private static final String STR_YES = "Да";
	private static final String STR_NO = "Нет";
	private static final String STR_REPEAT = "Обновить";

	public MainTV() {

	}

	final private boolean isstopped = true;
	final private boolean internetError = false;
	/**
	 * Set by the first reconnect and cleared by onPrepared, doCleanUp or the dialog's retry. It
	 * measures how long the player has gone without preparing.
	 */
	private long internetErrorTimer = 0;
	final private int INTERNET_ERROR_TIMER_MAX = 60000;
	/**
	 * Raised by onError or onCompletion and consumed by the next error-check window in
	 * onEverySecond.
	 */
	private boolean serverError = false;
	private int serverErrorCount = 0;
	final private int SERVER_ERROR_MAX = 5;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.mediaplayer);
		// Records one page view for this screen and dispatches it right away.
		AnalyticsTracker tracker = AnalyticsTracker.getInstance();
		tracker.trackPageView("/TVOnline");
		tracker.dispatch();

		mPreview = (TappableSurfaceView) findViewById(R.id.surface);
		intst = new InternetStatus(this);
		mPreview.addTapListener(onTap);
		holder = mPreview.getHolder();
		holder.addCallback(this);
		// The surface is created with the push-buffer type so that MediaPlayer can draw into it.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		extras = getIntent().getExtras();
		progress = (ProgressBar) findViewById(R.id.mainProgressLoading);
		progressText = (TextView) findViewById(R.id.progressTextId);
		progressText.setText(STR_LOADING);
		pause = (ImageButton) findViewById(R.id.pause);
		pause.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				lastActionTime = SystemClock.elapsedRealtime();
				// Before the service binds, or after onPause, there are no players, so the button
				// does nothing.
				if (control == null)
					return;
				if (control.getPlayer().isPlaying()) {
					pause.setImageResource(R.drawable.play);
					control.getPlayer().pause();
				} else {
					pause.setImageResource(R.drawable.pause);
					// Resuming goes through startVideoPlayback, so the surface is resized to the
					// stored video size again.
					startVideoPlayback();
				}
			}
		});
		brightness = (ImageButton) findViewById(R.id.brightness);
		brightness.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				lastActionTime = SystemClock.elapsedRealtime();
				// The icon level is set from the step before it advances. The cycle runs 3 to 0
				// (1.0), 0 to 1 (0.1), 1 to 2 (0.4) and 2 to 3 (0.7).
				brightness.setImageLevel(curBright);

				switch (curBright) {
				case 0:
					curBright = 1;
					lp.screenBrightness = 0.1f;
					break;
				case 1:
					curBright = 2;
					lp.screenBrightness = 0.4f;
					break;
				case 2:
					curBright = 3;
					lp.screenBrightness = 0.7f;
					break;
				case 3:
					curBright = 0;
					lp.screenBrightness = 1f;
					break;

				}
				getWindow().setAttributes(lp);
			}
		});

		// The same attributes object is kept in lp and changed again by each brightness click.
		lp = getWindow().getAttributes();
		lp.screenBrightness = 1f;
		brightness.setImageLevel(curBright);
		getWindow().setAttributes(lp);
		menu = (LinearLayout) findViewById(R.id.movie_menu);
		SeekBar volControl = (SeekBar) findViewById(R.id.volbar);
		volControl.setMax(Volume.MAX_VOL);
		volControl.setProgress(Volume.DEF_VOL);
		volControl.setOnSeekBarChangeListener(new Volume());
		lastActionTime = SystemClock.elapsedRealtime();
		HQ = (ToggleButton) findViewById(R.id.bHQid);
		HQ.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Any other change hides the toggle until the new stream prepares, switches path
				// and restarts the players on it.
				if (first && isChecked && path == LIVE) {
					first = false;
				} else {
					HQ.setVisibility(View.GONE);
					if (isChecked) {
						path = LIVE;

					} else {
						path = LOW;
					}
					reconnect();
				}
			}
		});

		setPath();

	}

	/**
	 * Maps the seek bar onto player volume. At progress 80 of 100, both channels get 0.8.
	 */
	class Volume implements SeekBar.OnSeekBarChangeListener {
		static final int MAX_VOL = 100;
		static final int DEF_VOL = 80;
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			float curVol = progress / (float) MAX_VOL;
			if (control != null)
				control.getPlayer().setVolume(curVol, curVol);
			lastActionTime = SystemClock.elapsedRealtime();
		}

		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	}

	/**
	 * Chooses the stream. A network type of 0, or the low-quality preference, gives LOW; otherwise
	 * LIVE is used. Checking HQ here runs its listener. When offline, the connection dialog is
	 * shown and path is left as it was.
	 */
	private void setPath() {
		if (intst.isOnline()) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			boolean lowQualityPrefs = prefs.getBoolean(
					getString(R.string.prefLoadVideoLowKey), false);
			if (intst.getNetwork() == 0
					|| lowQualityPrefs) {
				path = LOW;
				HQ.setChecked(false);

			} else {
				path = LIVE;
				HQ.setChecked(true);
			}
		} else {

			showErrorOnline();
		}
	}

	/**
	 * Only the player that getPlayer returns receives the source. Failures are swallowed, so the
	 * following prepareAsync finds out about them.
	 */
	private void setDataSource() {
		try {
			control.getPlayer().setDataSource(this, Uri.parse(path));
		} catch (IllegalArgumentException e) {

		} catch (SecurityException e) {

		} catch (IllegalStateException e) {

		} catch (IOException e) {

		}
	}

	private void clearPanels() {
		lastActionTime = 0;
		menu.setVisibility(View.GONE);
	}

	/**
	 * Binds the loader service only when a path exists and no binding is active, so surface
	 * re-creation does not bind twice. Players are created only after the service connects.
	 */
	private void playVideo() {
		if (path != "" && path != null && connTVLoader == null) {
			doCleanUp();
			try {
				connTVLoader = new ServiceConnection() {
					public void onServiceDisconnected(ComponentName name) {

						tvLoaderService = null;
					}

					public void onServiceConnected(ComponentName name,
							IBinder binder) {
						// The binder is cast to TVLoaderService.ServiceBinder, so the service must
						// be local to this process.
						tvLoaderService = ((TVLoaderService.ServiceBinder) binder)
								.getService();
						createMediaControl();
						HQ.setVisibility(View.GONE);
						reconnect();

					}
				};
				bindService(new Intent(MainTV.this, TVLoaderService.class),
						connTVLoader, Context.BIND_AUTO_CREATE);
			} catch (Exception e) {
				Log.e(TAG, "error: " + e.getMessage(), e);
				showError("bindService");
			}
		}
	}

	private MediaPlayer createMediaPlayer() {
		MediaPlayer mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setDisplay(holder);
		setListeners(mMediaPlayer);
		return mMediaPlayer;
	}

	private void createMediaControl() {
		// Both players share this activity as their listener and draw into the same holder.
		control = new MediaControl(createMediaPlayer(), createMediaPlayer());
	}

	protected TVLoaderService tvLoaderService;

	private void setListeners(MediaPlayer mMediaPlayer) {
		mMediaPlayer.setOnBufferingUpdateListener(this);
		mMediaPlayer.setOnCompletionListener(this);
		mMediaPlayer.setOnPreparedListener(this);
		mMediaPlayer.setOnVideoSizeChangedListener(this);
		mMediaPlayer.setOnErrorListener(this);
		mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	}

	private void showError(String ex) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(ex)
				.setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						MainTV.this.finish();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Builds a new dialog only when none is showing. It hides the loading views and releases the
	 * players. It appears only if the connection dialog is not showing, so at most one of the two
	 * is on screen.
	 */
	private void showErrorServer(String ex) {
		if (alertErrorServer == null || !alertErrorServer.isShowing()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(ex)
					.setCancelable(false)
					.setPositiveButton(STR_YES,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// Retry clears both counters so that the error logic starts
									// fresh, rebuilds the players and picks the stream again.
									serverErrorCount = 0;
									internetErrorTimer = 0;
									createMediaControl();
									setPath();
									reconnect();
								}
							})
					.setNegativeButton(STR_NO,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									MainTV.this.finish();

								}
							});
			progress.setVisibility(View.GONE);
			progressText.setVisibility(View.GONE);
			if (control != null)
				control.release();
			alertErrorServer = builder.create();
			if (alertErrorOnline == null
					|| (alertErrorOnline != null && !alertErrorOnline
							.isShowing()))
				alertErrorServer.show();
		}
	}

	/**
	 * Returning from the airplane mode settings, the only activity started for a result, brings
	 * the connection dialog back so the user can retry.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		showErrorOnline();
	}

	private void showErrorOnline() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(STR_WIFIAND_3G_ERROR)
				.setCancelable(false)
				.setPositiveButton(STR_REPEAT,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// Retry goes through playVideo, which binds only when no service
								// connection exists yet.
								createMediaControl();
								setPath();
								playVideo();
							}
						})
				.setNegativeButton(STR_EXIT,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								MainTV.this.finish();

							}
						})
				.setNeutralButton(STR_SETTINGS,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								startActivityForResult(new Intent(
										Settings.ACTION_AIRPLANE_MODE_SETTINGS),
										0);
							}
						});

		alertErrorOnline = builder.create();

		if (!alertErrorOnline.isShowing()
				&& (alertErrorServer == null || (alertErrorServer != null && !alertErrorServer
						.isShowing())))
			alertErrorOnline.show();

	}

	private void unbindServices() {
		if (connTVLoader != null) {
			unbindService(connTVLoader);
			connTVLoader = null;

		}

	}

	public void onBufferingUpdate(MediaPlayer arg0, int percent) {
	}

	/**
	 * The end of a live stream counts as a server error. Zeroing the timer makes the next tick
	 * handle it without waiting for the window.
	 */
	public void onCompletion(MediaPlayer player) {
		pause.setImageResource(R.drawable.play);
		serverError = true;
		serverErrorTimer = 0;
	}

	/**
	 * Does nothing until players exist. The reset comes first because a MediaPlayer accepts a new
	 * data source only from the idle state. The connection timer starts only when it is not
	 * already running, so repeated retries do not push the 60 s deadline back.
	 */
	private void reconnect() {
		if (control != null) {
			control.reset();
			progress.setVisibility(View.VISIBLE);
			progressText.setVisibility(View.VISIBLE);
			try {
				setDataSource();
				if (internetErrorTimer == 0)
					internetErrorTimer = SystemClock.elapsedRealtime();
				control.prepareAsync();
			} catch (IllegalStateException e) {

			}
		}
	}

	/**
	 * Stores a size fitted to the fixed ratio, which startVideoPlayback later applies. For 640x480
	 * (1.33), the height stays 480 and the width becomes 708; for 1280x720 (1.78), the width stays
	 * 1280 and the height becomes 866.
	 */
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

		if (width == 0 || height == 0)
			return;
		float videoProportion = width / (float) height;
		// the video is fitted to this fixed aspect ratio
		float screenProportion = 1.4765958f;
		if (screenProportion > videoProportion) {
			mVideoHeight = height;
			mVideoWidth = (int) ((float) height * screenProportion);
		} else {
			mVideoWidth = width;
			mVideoHeight = (int) ((float) width / screenProportion);
		}
	}

	/**
	 * Success clears both error counters and dismisses any dialog. Playback itself waits for the
	 * next tick of onEverySecond.
	 */
	public void onPrepared(MediaPlayer mediaplayer) {

		blackTimer = SystemClock.elapsedRealtime();
		serverErrorCount = 0;
		internetErrorTimer = 0;

		if (alertErrorServer != null)
			alertErrorServer.dismiss();
		if (alertErrorOnline != null)
			alertErrorOnline.dismiss();
	}

	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
	}

	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
	}

	/**
	 * The first surface triggers the service binding; later surfaces rebuild the players through
	 * resumePlayback.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		playVideo();
		resumePlayback();
	}

	private void resumePlayback() {
		// Recreates the players released in onPause once the service is bound and the surface is
		// valid.
		if (connTVLoader != null && tvLoaderService != null && control == null
				&& holder.getSurface().isValid()) {
			createMediaControl();
			HQ.setVisibility(View.GONE);
			reconnect();
		}
	}

	/**
	 * For the three listed codes, the players are rebuilt and a retry is scheduled about 10 s
	 * later by onEverySecond. Any other code closes the activity. Returning true marks the error
	 * as handled.
	 */
	public boolean onError(MediaPlayer player, int arg1, int arg2) {
		switch (arg1) {
		case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
		case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:

			releaseMediaPlayer();
			createMediaControl();
			progress.setVisibility(View.VISIBLE);
			serverError = true;
			serverErrorTimer = SystemClock.elapsedRealtime();
			break;
		default:
			MainTV.this.finish();
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The full wake lock keeps the screen on while watching. It must be released in onPause,
		// which pairs with each acquire here.
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "MainTV");
		wl.acquire();
		mPreview.postDelayed(onEverySecond, 1000);
		resumePlayback();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The players are released on every pause and rebuilt on resume, because the surface may
		// not survive.
		releaseMediaPlayer();
		doCleanUp();
		wl.release();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding comes first, so a later resumePlayback cannot find a connection. Nulling
		// mPreview also stops the onEverySecond loop.
		unbindServices();
		releaseMediaPlayer();
		doCleanUp();
		if (mPreview != null) {
			mPreview.removeTapListener(onTap);
			mPreview = null;
		}
	}

	private void releaseMediaPlayer() {
		if (control != null) {
			control.release();
			control = null;

		}
	}

	/**
	 * Resets the stored video size and the error counters so that a new session starts from zero.
	 */
	private void doCleanUp() {
		mVideoWidth = 0;
		mVideoHeight = 0;

		internetErrorTimer = 0;
		serverErrorCount = 0;
	}

	private void startVideoPlayback() {
		// The surface is sized before start, using the fitted dimensions from onVideoSizeChanged.
		mPreview.changeVideoSize(mVideoWidth, mVideoHeight);
		if (control != null) {
			control.start();
		}

	}

}
